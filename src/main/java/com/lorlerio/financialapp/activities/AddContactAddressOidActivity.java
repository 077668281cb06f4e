/*
 * Collects a new contact address: name, phone, a province-city-district picked from the location
 * tree the server returns, a detail line and a default flag. Tapping the region row fetches the
 * tree on an io thread, flattens it into three parallel string lists for a three-column picker,
 * and remembers the picked district's oid. Saving checks the fields in order, sends them with
 * SaveUserlocation and closes the screen on error code 0. Both requests are added to
 * mCompositeSubscription and show the load progress until a result or an error arrives.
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
 * Description:新增通讯录寄送地址
 */
public class AddContactAddressOidActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    EditText tv_name;
    EditText tv_phone;
    TextView tv_address;
    EditText et_details_address;
    CheckBox checkbox;

    /**
     * Sent as defaultStatus, with the same meaning as on the edit screen: "yes" unless the box is
     * checked.
     */
    private String defaultStatus = "yes";
    /**
     * The server's province, city and district beans. list1 is kept so the picker callback can
     * look up the oid of the picked district.
     */
    private List<AddressBean.RowsBean> list1;
    private List<AddressBean.RowsBean.ChildrenBeanX> list2;
    private List<AddressBean.RowsBean.ChildrenBeanX.ChildrenBean> list3;
    /**
     * Picker labels by position: provinceBeanList[i] is province i, cityList[i][j] is city j in
     * that province, and districtList[i][j][m] is district m in that city.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();

    /**
     * Scratch lists used while flattening. Each loop pass assigns fresh ones, so no list is shared
     * between provinces or between cities.
     */
    ArrayList<String> cities, district;
    ArrayList<List<String>> districts;

    /**
     * The oid of the picked district; null until one is picked.
     */
    private String getLocationOid;

    @Override
    public void initData() {
        // Checked means defaultStatus "no" and unchecked means "yes". The value is read only when
        // saving.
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
        return R.layout.layout_addcontactaddress_oid_activity;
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
                keyboardEnable(true).
                statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.whites).
                init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tap on the region row requests the location tree again instead of reusing the
            // last result.
            case R.id.tv_address:
                //选择省市区
                initAddress();
                break;
            case R.id.tv_save:
                toSave();
                break;
        }
    }

    private void initAddress() {
        // The progress is hidden in both onError and onNext; onCompleted leaves it alone because
        // onNext has already run.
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
                        ToastUtils.showLongToast(AddContactAddressOidActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(AddressBean addressBean) {
                        hideLoadProgress();
                        // Only error code 0 builds the picker. Any other code shows the server
                        // message if there is one and leaves the previous pick unchanged.
                        if (addressBean.getErrorCode() == 0) {
                            // Only the first entry of rows is read; it is taken as the province
                            // list.
                            list1 = addressBean.getRows().get(0);
                            // The lists are cleared so that fetching again does not append a
                            // second copy of every province.
                            provinceBeanList.clear();
                            cityList.clear();
                            districtList.clear();
                            // Example: a province with two cities, having three districts and one
                            // district, adds its name once, a cities list of two names, and a
                            // districts list holding lists of sizes three and one.
                            for (int i = 0; i < list1.size(); i++) {
                                provinceBeanList.add(list1.get(i).getText());
                                cities = new ArrayList<>();
                                districts = new ArrayList<>();
                                list2 = list1.get(i).getChildren();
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
                            // The picker reports three indexes. With 0, 1 and 2, the text joins
                            // province 0, its city 1 and that city's district 2 with no separator.
                            OnOptionsSelectListener listener = (options1, option2, options3, v) -> {
                                String address = provinceBeanList.get(options1) +
                                        cityList.get(options1).get(option2) +
                                        districtList.get(options1).get(option2).get(options3);
                                tv_address.setText(address);
                                // The oid is read from the bean tree with the same indexes, so it
                                // matches the label only because both were built in the same
                                // order.
                                getLocationOid = list1.get(options1).getChildren().get(option2).getChildren().get(options3).getOid();
                            };
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(AddContactAddressOidActivity.this, listener)
                                    .setTitleText("城市选择")
                                    .setDividerColor(Color.BLACK)
                                    .setTextColorCenter(Color.BLACK)
                                    .setContentTextSize(20)
                                    .build();
                            // Passing all three lists links the columns: the city column shows the
                            // lists at the picked province's index, and the district column those
                            // at the picked city's index.
                            pvOptions.setPicker(provinceBeanList, cityList, districtList);
                            pvOptions.show();
                        } else {
                            if (addressBean.getErrorMessage() != null) {
                                ToastUtils.showLongToast(AddContactAddressOidActivity.this, addressBean.getErrorMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Saves a new address. AddContactAddressActivity reloads its list when this screen closes.
     */
    private void toSave() {
        // Inputs are trimmed, so entries of only whitespace count as empty.
        String tv_nameStr = tv_name.getText().toString().trim();
        String tv_phoneStr = tv_phone.getText().toString().trim();
        String details_addressStr = et_details_address.getText().toString().trim();

        if (TextUtils.isEmpty(tv_nameStr)) {
            ToastUtils.showLongToast(AddContactAddressOidActivity.this, "收货人不能为空");
            return;
        }

        if (TextUtils.isEmpty(tv_phoneStr)) {
            ToastUtils.showLongToast(AddContactAddressOidActivity.this, "手机号码不能为空");
            return;
        }

        // A district must have been picked in this session; the oid is sent, not the text shown.
        if (TextUtils.isEmpty(getLocationOid)) {
            ToastUtils.showLongToast(AddContactAddressOidActivity.this, "请选择所在地区");
            return;
        }

        if (TextUtils.isEmpty(details_addressStr)) {
            ToastUtils.showLongToast(AddContactAddressOidActivity.this, "详细地址不能为空");
            return;
        }
        showLoadProgress();
        // Arguments go in the service's order: name, location oid, detail, phone, default flag.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .SaveUserlocation(tv_nameStr, getLocationOid, details_addressStr, tv_phoneStr, defaultStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(AddContactAddressOidActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult addressBean) {
                        // On code 0 the screen closes. Otherwise the server message is shown, or a
                        // generic one when there is none, and the form stays filled so the user
                        // can retry.
                        int code = addressBean.getErrorCode();
                        hideLoadProgress();
                        if (code == 0) {
                            finish();
                        } else {
                            if (addressBean.getErrorMessage() != null) {
                                ToastUtils.showLongToast(AddContactAddressOidActivity.this, addressBean.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(AddContactAddressOidActivity.this, "后台服务器出错了");
                            }
                        }
                    }
                }));
    }
}
