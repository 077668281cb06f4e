package com.lorlerio.financialapp.widgets.permission;

/**
 * Result of a KbPermission request.
 */
public interface KbPermissionListener {

    /**
     * All requested permissions are granted.
     */
    void onPermit(int requestCode, String... permission);

    /**
     * At least one permission was refused; permission holds the refused ones.
     */
    void onCancel(int requestCode, String... permission);
}
