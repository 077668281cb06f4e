/*
 * Works the contact address list opened from the settings screen: it edits the one existing
 * address with the region picker, adds a second address, then deletes the first. The list activity
 * is built with an ActivityController from the captured intent, so backTo can pause and resume it
 * after each child screen finishes and make it reload. Rows are matched by their address text,
 * which joins the region names and the details with five spaces.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AddContactAddressActivity;
import com.lorlerio.financialapp.activities.AddContactAddressNextActivity;
import com.lorlerio.financialapp.activities.AddContactAddressOidActivity;
import com.lorlerio.financialapp.activities.SettingCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J16: address list → edit with the region picker and save → add one → delete one. */
public class J16ContactAddressTest extends AccountTestSupport {

    private static RecyclerView list(AddContactAddressActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    /** Comes back to the list screen, which reloads, and waits until its rows show these addresses. */
    private static void backTo(ActivityController<AddContactAddressActivity> controller, String... rows) {
        // Pausing then resuming mimics coming back from a child screen, which makes the list
        // reload.
        controller.pause().resume();
        RecyclerView list = list(controller.get());
        // Passes only when the row count equals the number of expected rows and each row, in
        // order, shows its text; e.g. two rows expected but one shown keeps waiting.
        waitUntil(rows.length + " rows", () -> {
            if (list.getChildCount() != rows.length) {
                return false;
            }
            for (int i = 0; i < rows.length; i++) {
                if (!rows[i].equals(text(list.getChildAt(i), R.id.tv_address))) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Opens the region picker from the form's address field, taps each name in the order given,
     * then confirms.
     */
    private static void pickRegion(View form, String... names) {
        click(form, R.id.tv_address);
        // Requires the latest dialog to be showing with the 城市选择 title, so an older dialog is not
        // mistaken for the picker.
        waitUntil("picker", () -> ShadowDialog.getLatestDialog().isShowing()
                && findText(root(ShadowDialog.getLatestDialog()), "城市选择") != null);
        View picker = root(ShadowDialog.getLatestDialog());
        for (String name : names) {
            clickText(picker, name);
        }
        clickText(picker, "确定");
    }

    @Test
    public void editAddAndDelete() {
        loginAsDemo();
        SettingCenterActivity settings = launch(SettingCenterActivity.class);
        click(root(settings), R.id.rl_contact_address);
        // The started intent is rebuilt into a controlled activity rather than opened normally, so
        // it can later be paused and resumed.
        ActivityController<AddContactAddressActivity> controller = Robolectric.buildActivity(
                AddContactAddressActivity.class, waitForStarted(settings, AddContactAddressActivity.class)).setup();
        AddContactAddressActivity addresses = controller.get();
        backTo(controller, "北京市北京市朝阳区     建国路 88 号 1 号楼 1201");
        View row = list(addresses).getChildAt(0);
        assertEquals("张三     13800138000", text(row, R.id.tv_name_phone));

        click(row, R.id.iv_add_address);
        AddContactAddressNextActivity edit = open(addresses, AddContactAddressNextActivity.class);
        View form = root(edit);
        assertEquals("北京市北京市朝阳区", text(form, R.id.tv_address));
        // Only two names are tapped, yet the field reads 上海市 twice, as province and as city.
        pickRegion(form, "上海市", "浦东新区");
        assertEquals("上海市上海市浦东新区", text(form, R.id.tv_address));
        type(form, R.id.et_details_address, "世纪大道 100 号");
        click(form, R.id.tv_save);
        waitUntil("saved", edit::isFinishing);
        backTo(controller, "上海市上海市浦东新区     世纪大道 100 号");

        click(root(addresses), R.id.tv_submit_application);
        AddContactAddressOidActivity add = open(addresses, AddContactAddressOidActivity.class);
        View addForm = root(add);
        type(addForm, R.id.tv_name, "李四");
        type(addForm, R.id.tv_phone, "13912345678");
        type(addForm, R.id.et_details_address, "科技园 1 栋");
        pickRegion(addForm, "广东省", "深圳市", "南山区");
        click(addForm, R.id.tv_save);
        waitUntil("added", add::isFinishing);
        // The added address comes after the edited one.
        backTo(controller, "上海市上海市浦东新区     世纪大道 100 号", "广东省深圳市南山区     科技园 1 栋");

        // The first row now holds the edited 上海市 address, and that is the one deleted.
        click(list(addresses).getChildAt(0), R.id.iv_add_address);
        AddContactAddressNextActivity delete = open(addresses, AddContactAddressNextActivity.class);
        click(root(delete), R.id.tv_del);
        waitForToast("删除成功");
        assertTrue(delete.isFinishing());
        // Only the added address remains.
        backTo(controller, "广东省深圳市南山区     科技园 1 栋");
        assertEquals("李四     13912345678", text(list(addresses).getChildAt(0), R.id.tv_name_phone));
    }
}
