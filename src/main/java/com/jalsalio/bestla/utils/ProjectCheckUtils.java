/*
 * Holds a static boolean flag that defaults to false until setIsDemo8ProjectBp changes it.
 * getProjectCheckUtils lazily creates one shared instance, without synchronization.
 */
package com.jalsalio.bestla.utils;

public class ProjectCheckUtils {
    private static ProjectCheckUtils projectCheckUtils;
    private static boolean isDemo8ProjectBp;

    public static ProjectCheckUtils getProjectCheckUtils() {
        if (projectCheckUtils == null) {
            projectCheckUtils = new ProjectCheckUtils();
        }
        return projectCheckUtils;
    }

    public static boolean isDemo8ProjectBp() {
        return isDemo8ProjectBp;
    }

    public static void setIsDemo8ProjectBp(boolean isDemo8ProjectBp) {
        ProjectCheckUtils.isDemo8ProjectBp = isDemo8ProjectBp;
    }
}
