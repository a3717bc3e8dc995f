/*
 * Adds one UpLoadImageBeen payload to NewBaseBean's fields; getData returns it as stored, possibly
 * null.
 */
package com.jalsalio.bestla.bean;

import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;

public class ImageUploadBeen extends NewBaseBean {
    private UpLoadImageBeen data;

    public UpLoadImageBeen getData() {
        return data;
    }

    public void setData(UpLoadImageBeen data) {
        this.data = data;
    }
}
