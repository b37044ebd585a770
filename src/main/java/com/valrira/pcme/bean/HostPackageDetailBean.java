/*
 * Wraps one PackageDetailBean that is stored under the key package.
 */
package com.valrira.pcme.bean;

import com.google.gson.annotations.SerializedName;

public class HostPackageDetailBean {

    /**
     * Gson maps the key package onto packageX, because package is a Java keyword.
     */
    @SerializedName("package")
    private PackageDetailBean packageX;

    public PackageDetailBean getPackageX() {
        return packageX;
    }

    public void setPackageX(PackageDetailBean packageX) {
        this.packageX = packageX;
    }


}
