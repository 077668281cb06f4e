/*
 * Edits one saved shipping address. initData fills the form from intent extras. A tap on
 * tv_address loads the region tree and shows a linked province/city/district picker, and save or
 * delete sends updateUserlocation or delUserlocation for the record in getOid. getLocationOid
 * comes from the intent and is replaced by any picker choice; defaultStatus follows the checkbox,
 * and toSave sends both. Every request shows the blocking progress and hides it in both onNext and
 * onError.
 */
package com.lorlerio.financialapp.activities;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.AddressBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:通讯录寄送地址
 */
public class AddContactAddressNextActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    EditText tv_name;
    EditText tv_phone;
    TextView tv_address;
    EditText et_details_address;
    CheckBox checkbox;

    /**
     * Sent as the default flag on save. It starts as "yes" and changes only when the user toggles
     * the checkbox, since registering the listener does not report the checkbox's starting state.
     */
    private String defaultStatus = "yes";
    /**
     * Raw region tree from the last findLocations response. It is kept so the picker callback can
     * map the chosen indexes back to a district oid.
     */
    private List<AddressBean.RowsBean> list1;
    private List<AddressBean.RowsBean.ChildrenBeanX> list2;
    private List<AddressBean.RowsBean.ChildrenBeanX.ChildrenBean> list3;
    /**
     * Picker data built from list1: provinceBeanList[i] is a province name, cityList[i][j] are its
     * city names, and districtList[i][j][m] are the district names of city j.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();

    /**
     * Scratch lists reused while building the picker data. A new instance is made for each
     * province or city, so no two entries share a list.
     */
    ArrayList<String> cities, district;
    ArrayList<List<String>> districts;

    /**
     * getOid identifies the address record being edited or deleted; getLocationOid is the district
     * id sent on save.
     */
    private String getLocationOid, getOid;

    @Override
    public void initData() {
        String getPersonName = getIntent().getStringExtra("getPersonName");
        String getPhone = getIntent().getStringExtra("getPhone");
        ArrayList<String> getLocationName = getIntent().getStringArrayListExtra("getLocationName");
        String getDetailAddress = getIntent().getStringExtra("getDetailAddress");
        getLocationOid = getIntent().getStringExtra("getLocationOid");
        getOid = getIntent().getStringExtra("getOid");

        if (getPersonName != null) {
            tv_name.setText(getPersonName);
        }
        if (getPhone != null) {
            tv_phone.setText(getPhone);
        }
        // A non-empty list is read as province, city and district at indexes 0 to 2 and joined
        // with no separator. For example, ["A","B","C"] shows "ABC", which matches the text the
        // picker builds.
        if (getLocationName != null && getLocationName.size() > 0) {
            String locatName = getLocationName.get(0) + getLocationName.get(1) + getLocationName.get(2);
            tv_address.setText(locatName);
        }
        if (getDetailAddress != null) {
            et_details_address.setText(getDetailAddress);
        }
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                defaultStatus = "no";
            } else {
                defaultStatus = "yes";
            }
        });
    }

    @Override
    public void initViews() {
        setToolBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_addcontactaddress_next_activity;
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                titleBar(mToolbar).
                statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.whites).
                init();
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through with no action.
        switch (v.getId()) {
            case R.id.tv_address:
                //选择省市区
                initAddress();
                break;
            case R.id.tv_del:
                //删除指定用户收货信息
                delLocation();
                break;
            case R.id.tv_save:
                toSave();
                break;
        }
    }

    /**
     * Deletes the record named by getOid. On code 0 it toasts and closes, and the list screen
     * reloads in its onResume, so the entry disappears there. On a non-zero code the screen stays
     * open and shows the server message, if any.
     */
    private void delLocation() {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .delUserlocation(getOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AddContactAddressNextActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult bean) {
                        hideLoadProgress();
                        if (bean.getErrorCode() == 0) {
                            ToastUtils.showLongToast(AddContactAddressNextActivity.this, "删除成功");
                            finish();
                        } else {
                            if (bean.getErrorMessage() != null) {
                                ToastUtils.showLongToast(AddContactAddressNextActivity.this, bean.getErrorMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches the full region tree on every tap, so each opening of the picker costs one request
     * and reflects the server's current data.
     */
    private void initAddress() {
        //发起网络请求以显示数据
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .findLocations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddressBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AddContactAddressNextActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(AddressBean addressBean) {
                        hideLoadProgress();
                        if (addressBean.getErrorCode() == 0) {
                            // The province list is the first element of rows. The three name lists
                            // are cleared first, so a second tap rebuilds them instead of
                            // appending a second copy.
                            list1 = addressBean.getRows().get(0);
                            provinceBeanList.clear();
                            cityList.clear();
                            districtList.clear();
                            for (int i = 0; i < list1.size(); i++) {
                                provinceBeanList.add(list1.get(i).getText());
                                cities = new ArrayList<>();
                                districts = new ArrayList<>();
                                list2 = list1.get(i).getChildren();
                                // For province i, cities[j] gets city j's name and districts[j]
                                // gets that city's district names, giving the string lists the
                                // same shape as list1. For example, a province with two cities,
                                // the first having three districts, gives cityList.get(i).size()
                                // == 2 and districtList.get(i).get(0).size() == 3.
                                for (int j = 0; j < list2.size(); j++) {
                                    district = new ArrayList<>();
                                    list3 = list1.get(i).getChildren().get(j).getChildren();
                                    cities.add(list2.get(j).getText());
                                    for (int m = 0; m < list3.size(); m++) {
                                        district.add(list3.get(m).getText());
                                    }
                                    districts.add(district);
                                }
                                cityList.add(cities);
                                districtList.add(districts);
                            }
                            // The picker passes one index per column. The same three indexes read
                            // the display names from the string lists and the district oid from
                            // list1, which works because both were built in the same order.
                            OnOptionsSelectListener listener = (options1, option2, options3, v) -> {
                                String address = provinceBeanList.get(options1) +
                                        cityList.get(options1).get(option2) +
                                        districtList.get(options1).get(option2).get(options3);
                                if (address != null) {
                                    tv_address.setText(address);
                                }
                                getLocationOid = list1.get(options1).getChildren().get(option2).getChildren().get(options3).getOid();
                            };
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(AddContactAddressNextActivity.this, listener)
                                    .setTitleText("城市选择")
                                    .setDividerColor(Color.BLACK)
                                    .setTextColorCenter(Color.BLACK)
                                    .setContentTextSize(20)
                                    .build();
                            // Passing all three lists links the columns: the city column shows
                            // cityList[options1] and the district column shows
                            // districtList[options1][option2].
                            pvOptions.setPicker(provinceBeanList, cityList, districtList);
                            pvOptions.show();
                        } else {
                            if (addressBean.getErrorMessage() != null) {
                                ToastUtils.showLongToast(AddContactAddressNextActivity.this, addressBean.getErrorMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Name, phone and detail address are trimmed and checked in that order. The first empty one
     * shows a message and stops the save, so only one problem is reported at a time.
     */
    private void toSave() {
        String tv_nameStr = tv_name.getText().toString().trim();
        String tv_phoneStr = tv_phone.getText().toString().trim();
        String details_addressStr = et_details_address.getText().toString().trim();

        if (TextUtils.isEmpty(tv_nameStr)) {
            ToastUtils.showLongToast(AddContactAddressNextActivity.this, "收货人不能为空");
            return;
        }

        if (TextUtils.isEmpty(tv_phoneStr)) {
            ToastUtils.showLongToast(AddContactAddressNextActivity.this, "手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(details_addressStr)) {
            ToastUtils.showLongToast(AddContactAddressNextActivity.this, "详细地址不能为空");
            return;
        }
        showLoadProgress();
        // Updates record getOid with the current defaultStatus and with getLocationOid, which is
        // the district from the intent unless the picker replaced it.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .updateUserlocation(getOid, tv_nameStr, getLocationOid, details_addressStr, tv_phoneStr, defaultStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AddContactAddressNextActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult addressBean) {
                        int code = addressBean.getErrorCode();
                        hideLoadProgress();
                        // Success closes the screen with no message. On failure, a fallback text
                        // is shown when the server gave no message, whereas the delete and region
                        // calls stay silent in that case.
                        if (code == 0) {
                            finish();
                        } else {
                            if (addressBean.getErrorMessage() != null) {
                                ToastUtils.showLongToast(AddContactAddressNextActivity.this, addressBean.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(AddContactAddressNextActivity.this, "后台服务器出错了");
                            }
                        }
                    }
                }));
    }
}
