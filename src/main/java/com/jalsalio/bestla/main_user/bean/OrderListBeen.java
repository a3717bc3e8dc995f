package com.jalsalio.bestla.main_user.bean;

import java.io.Serializable;

public class OrderListBeen implements Serializable {
}
