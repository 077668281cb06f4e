/*
 * Declares the app's remote API as a Retrofit interface. Each method binds an HTTP verb and path.
 * Retrofit turns @Query values into URL parameters, where a String[] repeats the same name once
 * per element. It sends @Body or multipart parts as given and parses the reply into the declared
 * type, usually a BaseHttpResult wrapper. Paths starting with "/" replace the base URL's path,
 * while full URLs bypass the base host. Most methods return cold RxJava Observables: nothing is
 * sent until subscription, and each subscription sends the request again. The Call-returning
 * methods need execute or enqueue, and the caller must read and close the streamed download.
 */
package com.lorlerio.financialapp.httputils;

import com.lorlerio.financialapp.beans.AccInfoByPhone;
import com.lorlerio.financialapp.beans.AccountBalanceBean;
import com.lorlerio.financialapp.beans.ActivityMessageBean;
import com.lorlerio.financialapp.beans.AddressBean;
import com.lorlerio.financialapp.beans.AddressListBean;
import com.lorlerio.financialapp.beans.AllRecordingBean;
import com.lorlerio.financialapp.beans.AnnouncementBean;
import com.lorlerio.financialapp.beans.AssetAnalysisBean;
import com.lorlerio.financialapp.beans.AssetDetailsBean;
import com.lorlerio.financialapp.beans.AssetsDetailsBean;
import com.lorlerio.financialapp.beans.BankInfoComparisonBean;
import com.lorlerio.financialapp.beans.BankTypeBean;
import com.lorlerio.financialapp.beans.BeanInvitedAccount;
import com.lorlerio.financialapp.beans.BeanInvitedMoney;
import com.lorlerio.financialapp.beans.BeanRankList;
import com.lorlerio.financialapp.beans.BiddingPlatformBean;
import com.lorlerio.financialapp.beans.BindDataBean;
import com.lorlerio.financialapp.beans.BusinessBannerBean;
import com.lorlerio.financialapp.beans.BusinessHoldingBean;
import com.lorlerio.financialapp.beans.BusinessShareBean;
import com.lorlerio.financialapp.beans.BusinessTradedBean;
import com.lorlerio.financialapp.beans.CarCenterBean;
import com.lorlerio.financialapp.beans.CashRedEnvelopeBean;
import com.lorlerio.financialapp.beans.CompanyEquityBean;
import com.lorlerio.financialapp.beans.CompanyHolderDetailsBean;
import com.lorlerio.financialapp.beans.CompanyListBean;
import com.lorlerio.financialapp.beans.CompanyNewsBean;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;
import com.lorlerio.financialapp.beans.DayDebtBean;
import com.lorlerio.financialapp.beans.DividendRecordBean;
import com.lorlerio.financialapp.beans.ExclusiveBean;
import com.lorlerio.financialapp.beans.FastRechargeBean;
import com.lorlerio.financialapp.beans.FindEducationBean;
import com.lorlerio.financialapp.beans.FirstBannerBean;
import com.lorlerio.financialapp.beans.FirstPageDateBean;
import com.lorlerio.financialapp.beans.GeneralBondBean;
import com.lorlerio.financialapp.beans.GeneralDebtSwapBean;
import com.lorlerio.financialapp.beans.GeneralDetailBean;
import com.lorlerio.financialapp.beans.HighlyRecommentedBean;
import com.lorlerio.financialapp.beans.HoldListBean;
import com.lorlerio.financialapp.beans.HoldingDetailsBean;
import com.lorlerio.financialapp.beans.InstitutionalAreaBean;
import com.lorlerio.financialapp.beans.InstructionManualBean;
import com.lorlerio.financialapp.beans.MainDataBean;
import com.lorlerio.financialapp.beans.MarginRecordBean;
import com.lorlerio.financialapp.beans.MineAmountBean;
import com.lorlerio.financialapp.beans.MyRegularBean;
import com.lorlerio.financialapp.beans.PayADepositBean;
import com.lorlerio.financialapp.beans.PhoneHotLineBean;
import com.lorlerio.financialapp.beans.ProtocolInfoBean;
import com.lorlerio.financialapp.beans.RechargeAmountBean;
import com.lorlerio.financialapp.beans.RepayPlanBean;
import com.lorlerio.financialapp.beans.RevenueBreakDownBean;
import com.lorlerio.financialapp.beans.Sendvc;
import com.lorlerio.financialapp.beans.ShareholderBean;
import com.lorlerio.financialapp.beans.StationLetterAndAnnouncementBean;
import com.lorlerio.financialapp.beans.StationLetterBean;
import com.lorlerio.financialapp.beans.SwichFindBean;
import com.lorlerio.financialapp.beans.TradeListBean;
import com.lorlerio.financialapp.beans.TransApplicationBean;
import com.lorlerio.financialapp.beans.TransactionDetailsBean;
import com.lorlerio.financialapp.beans.TransactionRecordBean;
import com.lorlerio.financialapp.beans.UpdataBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.UserCardBean;
import com.lorlerio.financialapp.beans.UserMoneyInfoBean;
import com.lorlerio.financialapp.beans.UserSissonAndToken;
import com.lorlerio.financialapp.beans.VisiableBean;
import com.lorlerio.financialapp.beans.WineAssetsBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 文件描述：网络请求类（网络请求唯一接口）
 */

public interface HttpService {

    //**************************我的页面************************//

    //我的首页金额显示
    @POST("/mimosa/client/investor/baseaccount/myhome")
    Observable<BaseHttpResult<MineAmountBean>> mineData();

    //我的信息
    @POST("/mimosa/client/investor/baseaccount/accountinfo")
    Observable<BaseHttpResult<UserBean>> myInformation();

    //结算中心-获取用户金额信息
    @POST("/mimosa/client/investor/baseaccount/userinfo")
    Observable<BaseHttpResult<UserMoneyInfoBean>> usermoneyinfo();

    //我的定期持仓列表
    @POST("/mimosa/client/holdconfirm/tnhold")
    Observable<RegularHttpResult<MyRegularBean>> myRegularContent();

    //我的定期持仓详情
    @POST("/mimosa/client/holdconfirm/tningdetailer")
    Observable<HoldingDetailsHttpResult<HoldingDetailsBean>> myHoldingContentDetails(@Query("productOid") String productOid);

    //领取红包
    @POST("/mimosa/boot/investor/baseaccount/receiveredenvelope")
    Observable<BaseHttpResult> receiveredenvelope(@Query("couponId") String couponId, @Query("channelId") String channelId);

    //获取邀请给用户金额
    @POST("/mimosa/client/investor/baseaccount/referdetail/referlist2")
    Observable<BeanInvitedMoney> getInvitedMoney(@Query("page") int page, @Query("rows") int rows);

    //获取受邀的账户
    @POST("/mimosa/client/investor/baseaccount/referdetail/referlist1")
    Observable<BeanInvitedAccount> getInvitedAccount(@Query("page") int page, @Query("rows") int rows);

    //红包明细
    @POST("/mimosa/redpacket/client/history")
    Observable<BaseHttpResult<List<CashRedEnvelopeBean.RowsBean>>> redpacketDetail(
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("type") String[] type
    );

    //我的加息券
    @POST("/mimosa/client/tulip/myallcoupon")
    Observable<BaseHttpResult<List<CarCenterBean.RowsBean>>> myallcoupon(@Query("page") String page,
                                                                         @Query("rows") String rows,
                                                                         @Query("channelId") String channelId,
                                                                         @Query("status") String status
    );


    //**************************我的页面end************************//


    //**************************搜索停留时长************************//

    @POST("/mimosa/client/switch/find")
    Observable<BaseHttpResult<String>> find(@Query("code") String code, @Query("phone") String phone);

    //**************************搜索停留时长************************//

    //**************************企业动态************************//

    @POST("https://portal.example/starspace/restapi/index/noticeList")
    Observable<BaseHttpResult<List<CompanyNewsBean.ContentBean>>> noticeList(
            @Query("currPage") String currPage,
            @Query("pageSize") String pageSize,
            @Query("type") String type,
            @Query("userId") String userId
    );


    //**************************企业动态************************//

    //**************************银行卡************************//

    //绑卡
    @POST("/mimosa/client/investor/bank/add")
    Observable<BaseHttpResult<RequestBody>> addBindCard(@Body RequestBody requestBody);


    //获取验证码
    @POST("mimosa/client/investor/bank/resetMobileCode")
    Observable<BaseHttpResult<RequestBody>> resetMobileCode(@Body RequestBody requestBody);


    //开户 aka
    @POST("/mimosa/client/investor/bank/openAccountAka")
    Observable<BaseHttpResult<RequestBody>> openAccountAka(@Body RequestBody requestBody);


    //修改绑卡申请
    @POST("/mimosa/client/investor/bank/bindcardapply")
    Observable<BaseHttpResult<RequestBody>> verifiedCode(@Body RequestBody requestBody);

    //修改绑卡
    @POST("/mimosa/client/investor/bank/add")
    Observable<BaseHttpResult<RequestBody>> changeAddBindCard(@Body RequestBody requestBody);

    //获取全部银行卡类型
    @POST("/cms/client/bankCard/findall")
    Observable<BaseHttpResult<List<BankTypeBean.DatasBean>>> getAllBankCard();

    //根据卡号查询银行信息
    @POST("/settlement/channelBank/findBankInfoByCard")
    Observable<BaseHttpResult<BankInfoComparisonBean.BankInfoBean>> findBankInfoByCard(@Query("bankCard") String bankCard);


    //直接交易页面接口---获取天季定数据
    @POST("mimosa/client/current/tradeorder/tradeDetailList")
    Observable<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>> tradeDetailList(
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderType") String[] orderType
    );

    //直接交易页面接口---获取周期宝数据
    @POST("/mimosa/client/tradeorder/mng")
    Observable<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>> transactionDetails(
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderType") String[] orderType
    );

    //直接交易页面接口---获取天季定和周期宝数据
    @POST("/mimosa/client/tradeorder/mng")
    Observable<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>> transactionDetailsArray(
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderType") String[] orderType
    );

    //直接交易页面接口---获取拍卖平台数据
    @POST("/mimosa/client/tradeorder/auction/trade/detail")
    Observable<BiddingPlatformBean> auctionDetail(
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("type") String[] type
    );

    //直接交易页面接口---资金流水
    @POST("/mimosa/client/platform/investor/cashflow/queryNew")
    Observable<BaseHttpResult<List<DayDebtBean.RowsBean>>> skyGuess(
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("tradeType") String[] tradeType
    );

    //直接交易页面接口---场外债券转让
    @POST("/mimosa/generalDebt/order/tradelist")
    Observable<BaseHttpResult<List<GeneralDebtSwapBean.RowsBean>>> generalDebtTradelist(
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderType") String[] orderType
    );

    //直接交易页面接口---交易列表
    @POST("/mimosa/shareOrder/tradeList")
    Observable<List<TradeListBean>> tradeList(
            @Query("investorType") String investorType,
            @Query("type") String[] type
    );

    @POST("https://portal.example/starspace/restapi/index/tjdDatas")
    Observable<MainDataBean> tjdDatas();


    /**
     * Posts with no parameters and returns RechargeAmountBean rows inside BaseHttpResult, so the
     * caller takes the list out of that wrapper. The leading slash makes the path absolute on the
     * base URL's host, so any path segment in the base URL is dropped. This list path is separate
     * from the /switch/find path that find, trueRecharge and switchFind share.
     */
    @POST("/mimosa/boot/switch/querylist")
    Observable<BaseHttpResult<List<RechargeAmountBean.RowsBean>>> rechargeAmount();


    //**************************直接交易************************//



    //**************************发送验证码************************//

    //发送验证码
    @POST("/mimosa/client/sms/sendvc")
    Observable<BaseHttpResult<RequestBody>> sendvc(@Body Sendvc sendvc);

    //短信验证码
    @POST("/mimosa/client/sms/sendvc")
    Observable<BaseHttpResult<RequestBody>> sendVerification(@Body RequestBody requestBody);


    //**************************发送验证码************************//

    //********************************充值相关**********************************//


    //账户充值
    @POST("/mimosa/client/investor/bankorder/deposit")
    Observable<BaseHttpResult<RequestBody>> recharge(@Body RequestBody requestBody);

    //账户充值查询
    @POST("/mimosa/client/investor/bankorder/isdone")
    Observable<BaseHttpResult<RequestBody>> rechargeWhether(@Body RequestBody requestBody);

    //快捷充值的银行信息
    @POST("/cms/client/bankCard/find")
    Observable<BaseHttpResult<List<FastRechargeBean.DatasBean>>> getRechargeBankInfo(@Query("codes") String codes);


    //********************************充值相关end*********************************//


    //***************************修改手机号相关*********************************//

    //真实充值（找回登录密码，修改手机号，忘记支付密码，解除绑卡的后台验证）
    @POST("/mimosa/client/switch/find")
    Observable<BaseHttpResult<String>> trueRecharge(@Query("code") String code);

    //修改登录密码
    @POST("/mimosa/client/investor/baseaccount/editloginpwd")
    Observable<BaseHttpResult> editloginpwd(@Body RequestBody requestBody);

    //找回登录密码
    @POST("/mimosa/client/investor/baseaccount/forgetloginpwd")
    Observable<UserSissonAndToken> forgetLoginPwd(@Body RequestBody requestBody);

    //使用兼容的用户和token登录
    @POST("/mimosa/client/investor/baseaccount/getUserSissonAndToken")
    Observable<UserSissonAndToken> getUserSissonAndToken(@Body RequestBody requestBody);

    //设置，修改交易密码
    @POST("/mimosa/client/investor/baseaccount/editpaypwd")
    Observable<BaseHttpResult<RequestBody>> settingPassword(@Body RequestBody requestBody);

    //注册注册，修改手机号，忘记登录密码。忘记交易密码的 验证码验证
    @POST("/mimosa/client/sms/checkvc")
    Observable<BaseHttpResult<RequestBody>> checkvc(@Body RequestBody requestBody);

    //   获取更换手机号
    @POST("/mimosa/client/sms/getvc")
    Observable<BaseHttpResult<RequestBody>> getvc(@Body RequestBody requestBody);

    //   修改手机号
    @POST("/mimosa/client/investor/baseaccount/changeAcc")
    Observable<BaseHttpResult> changeAcc(@Query("newpn") String newpn, @Query("vericode") String vericode);

    //   忘记交易密码
    @POST("/mimosa/client/investor/baseaccount/checkPaypwdInfo")
    Observable<BaseHttpResult<RequestBody>> checkPaypwdInfo(@Body RequestBody requestBody);

    //   检测交易密码
    @POST("/mimosa/client/investor/baseaccount/checkpaypwd")
    Observable<BaseHttpResult<RequestBody>> checkpaypwd(@Body RequestBody requestBody);

    //   登陆密码密码
    @POST("/mimosa/client/investor/baseaccount/checkloginpwd")
    Observable<BaseHttpResult<RequestBody>> checkloginpwd(@Body RequestBody requestBody);


    //***************************修改手机号相关*********************************//



    //***************************图片上传身份认证相关*********************************//

    //身份认证
    @Multipart
    @POST("/mimosa/client/investor/ocrIdCard/getOcrIdCardData")
    Call<BaseHttpResult<UserCardBean.ContentBean>> authenticationTrue(@Part List<MultipartBody.Part> uploadFiles);

    //***************************图片上传相关*********************************//




    //********************************首页面**********************************//

    //轮播图
    @POST("/cms/app/home")
    Observable<BaseHttpResult<FirstBannerBean.InfoBean>> firstPageBanner(@Query("channelOid") String channelOid);

    //合作机构
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrgs")
    Observable<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>> firstPageCooperativeInstitution(@Query("page") String page,
                                                                                                          @Query("rows") String rows,
                                                                                                          @Query("status") String status,
                                                                                                          @Query("type") String type
    );

    //合作机构-机构专区
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrgs")
    Observable<BaseHttpResult<List<InstitutionalAreaBean.RowsBean>>> getCooperationOrganizations(@Query("status") String status,
                                                                                                 @Query("page") int page,
                                                                                                 @Query("rows") int rows,
                                                                                                 @Query("type") String type
    );

    //合作机构-存管专区
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrgs")
    Observable<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>> getDepositArea(@Query("status") String status,
                                                                                         @Query("page") int page,
                                                                                         @Query("rows") int rows,
                                                                                         @Query("type") String type
    );

    //合作机构-产业专区
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrgs")
    Observable<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>> getIndustryArea(@Query("status") String status,
                                                                                          @Query("page") int page,
                                                                                          @Query("rows") int rows,
                                                                                          @Query("type") String type
    );

    //合作机构-平台专区
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrgs")
    Observable<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>> getPlatformArea(@Query("status") String status,
                                                                                          @Query("page") int page,
                                                                                          @Query("rows") int rows,
                                                                                          @Query("type") String type
    );

    //合作机构-服务专区
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrgs")
    Observable<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>> getServiceArea(@Query("status") String status,
                                                                                         @Query("page") int page,
                                                                                         @Query("rows") int rows,
                                                                                         @Query("type") String type
    );

    //合作机构-其他专区
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrgs")
    Observable<BaseHttpResult<List<CooperativeInstitutionBean.RowsBean>>> getUnknowArea(@Query("status") String status,
                                                                                        @Query("page") int page,
                                                                                        @Query("rows") int rows,
                                                                                        @Query("type") String type
    );

    //合作机构-产品专区
    @POST("/mimosa/client/cooperationOrganization/getCooperaOrganizas")
    Observable<BaseHttpResult<List<WineAssetsBean.RowsBean>>> productArea(@Query("type") String type,
                                                                          @Query("level") String level,
                                                                          @Query("superiorOid") String superiorOid,
                                                                          @Query("status") String status
    );

    //首页信息
    @POST("https://stats.example/service")
    Observable<BaseHttpResult<FirstPageDateBean.HomeStatisticsBoBean>> firstPageDate(@Query("channel") String channel,
                                                                                     @Query("platformId") String platformId,
                                                                                     @Query("appKey") String appKey

    );

    //获取平台数据
    @POST("/mimosa/org/area/statistic")
    Observable<BindDataBean> statistic(@Query("areaType") String areaType,
                                       @Query("projectType") String projectType,
                                       @Query("productType") String productType,
                                       @Query("mobileNo") String mobileNo
    );

    //热门推荐
    @POST("/mimosa/product/client/getRecommendProduct")
    Observable<BaseHttpResult<List<HighlyRecommentedBean.RowsBean>>> firstPageHighlyRecommented(@Query("page") String page,
                                                                                                @Query("channelOid") String channelOid
    );

    //投资者教育资讯
    @POST("/cms/app/getInformations")
    Observable<BaseHttpResult<List<FindEducationBean.RowsBean>>> findInvestEducation(@Query("page") String page,
                                                                                     @Query("rows") String rows,
                                                                                     @Query("channelOid") String channelOid,
                                                                                     @Query("type") String type,
                                                                                     @Query("status") String status
    );

    //********************************首页面end*********************************//



    //********************************版本升级**********************************//

    //版本升级
    @POST("/cms/app/getVersionUpdateInfo")
    Observable<UpdataBean> Updata(@Query("t") long t);

    //下载文件
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    //********************************版本升级end*********************************//



    //********************************协议 **********************************//

    /**
     * 协议类型:1.英文服务平台总服务协议;2.私募产品私募代理协议
     * 3.私募产品客户风险揭示书;4.借款人承诺及授权书;5.债权转让协议
     * 6.居间服务协议;7.风险自评估调查问卷;8.数据管理平台服务协议
     * 9.服务协议;10.词典;12.评估报告;13.债权转让风险提示书
     */
    //协议内容的获取
    @POST("/cms/app/getProtocolInfo")
    Observable<ProtocolInfoBean> getProtocolInfo(@Query("typeId") String typeId);

    //********************************协议 end*********************************//


    //********************************公告相关**********************************//

    //公告和动态

    @POST("/cms/app/getNotices")
    Observable<BaseHttpResult<List<AnnouncementBean.RowsBean>>> getNotices(@Query("page") String page
            , @Query("rows") String rows
            , @Query("channelOid") String channelOid//channelOid=0049：公告
    );

    //活动信息
    @POST("/cms/app/pushQuery")
    Observable<BaseHttpResult<List<ActivityMessageBean.RowsBean>>> messageActivity(@Query("page") String page
            , @Query("rows") String rows
            , @Query("type") String type
            , @Query("status") String status
    );

    //站内信获取
    @POST("/cms/client/mail/queryPage")
    Observable<BaseHttpResult<List<StationLetterBean.RowsBean>>> messageStationLetter(@Query("page") String page
            , @Query("rows") String rows
            , @Query("organOid") String organOid
    );

    //站内和公告详情获取
    @POST("/cms/client/mail/detail")
    Observable<BaseHttpResult<StationLetterAndAnnouncementBean>> messageStationletterAndAnnouncement(
            @Query("mailOid") String mailOid
            , @Query("organOid") String organOid
    );
    //********************************公告相关**********************************//





    //******************************首次登录||注册||登录**************************//

    //首次登录
    @POST("/mimosa/client/investor/baseaccount/login")
    Observable<BaseHttpResult<RequestBody>> passwordLogin(@Body RequestBody requestBody);

    //注册
    @POST("/mimosa/client/investor/baseaccount/regist")
    Observable<BaseHttpResult<RequestBody>> regist(@Body RequestBody requestBody);

    /**
     * 第二个入口注册登录前获取验证码
     *
     * @param checkType 010201  注册
     *                  010202   登录
     * @param phone     手机号码
     * @param appType   IPOD
     * @return
     */
    @POST("/common/app/tkps/phoneCheck!obtain.action")
    Observable<BaseHttpResult<String>> registerLoginYzm
    (@Query("checkType") String checkType
            , @Query("phone") String phone
            , @Query("appType") String appType);


    //*****************************首次登录||注册||登录 end*************************//


    //**********************************重登||退出***************************//
    //退出
    @POST("https://legacy.example/mimosa/client/investor/baseaccount/logout")
    Observable<BaseHttpResult<String>> outAeLogin();

    /**
     * Logs out against the base URL's host. outAeLogin posts the same path to a fixed full URL
     * instead, and both return BaseHttpResult<String>. The caller chooses which server's session
     * ends by which method it subscribes to. Subscribing to one never triggers the other, so
     * ending sessions on both hosts needs both calls.
     */
    @POST("/mimosa/client/investor/baseaccount/logout")
    Observable<BaseHttpResult<String>> outLogin();
    //*****************************重登||退出 end************************//


    //**********************************各种请求类型************************************//

    //新增地址
    @POST("/mimosa/client/userLocation/SaveUserlocation")
    Observable<BaseHttpResult> SaveUserlocation(@Query("personName") String personName
            , @Query("locationOid") String locationOid
            , @Query("detailAddress") String detailAddress
            , @Query("phone") String phone
            , @Query("defaultStatus") String defaultStatus);

    //获取收货组件
    @POST("/mimosa/client/location/findLocations")
    Observable<AddressBean> findLocations();

    //用户地址列表查询
    @POST("/mimosa/client/userLocation/findUserlocationList")
    Observable<BaseHttpResult<List<AddressListBean.RowsBean>>> findUserlocationList();


    //删除地址
    @POST("/mimosa/client/userLocation/delUserlocation")
    Observable<BaseHttpResult> delUserlocation(@Query("oid") String oid);

    //修改地址
    @POST("/mimosa/client/userLocation/updateUserlocation")
    Observable<BaseHttpResult> updateUserlocation(@Query("oid") String oid
            , @Query("personName") String personName
            , @Query("locationOid") String locationOid
            , @Query("detailAddress") String detailAddress
            , @Query("phone") String phone
            , @Query("defaultStatus") String defaultStatus);


    //**********************************各种消息配置开关************************************//

    //客服热线配置
    @POST("/cms/client/element/find?codes=[\"hotline\"]")
    Observable<BaseHttpResult<List<PhoneHotLineBean.DatasBean>>> elementConfig();

    //转让按钮是否可见
    @POST("/mimosa/client/switch/findContentByCode")
    Observable<VisiableBean> buttonVisiable(@Query("code") String code);

    //开关查询
    @POST("/mimosa/client/switch/find")
    Observable<PasswordHttpResult<SwichFindBean>> switchFind(@Query("code") String code, @Query("phone") String phone);


    //**********************************各种请求类型end*******************************************//

    //*******************************提现**************************************************//

    /**
     * 快速提现(新版)
     *
     * @param requestBody
     * @return
     */
    @POST("/mimosa/client/investor/bankorder/apply/wapply")
    Observable<BaseHttpResult<RequestBody>> wapply(@Body RequestBody requestBody);

    //获取提现手续费
    @POST("/mimosa/client/investor/bankorder/apply/wapply")
    Observable<BaseHttpResult<RequestBody>> apply(@Body RequestBody requestBody);

    //充值申请
    @POST("/mimosa/client/investor/bankorder/apply/dapply")
    Observable<BaseHttpResult<RequestBody>> dapply(@Body RequestBody requestBody);

    /**
     * Sends the caller-built RequestBody unchanged, because Retrofit passes a RequestBody
     * parameter through without a converter. Its media type and content are whatever the caller
     * set. This path differs from the /apply/wapply path shared by wapply and apply, so changing
     * those two endpoints does not affect this call.
     */
    @POST("/mimosa/client/investor/bankorder/withdraw")
    Observable<BaseHttpResult<RequestBody>> withdraw(@Body RequestBody requestBody);

    //*******************************提现end**************************************************//

    //*******************************存管**************************************************//

    /**
     * 存管-充值提现查询
     *
     * @param page
     * @param rows
     * @param orderTimeBegin 开始时间
     * @param orderTimeEnd   结束时间
     * @param orderType      0-充值，1-提现，不传-全部
     * @return
     */
    @POST("/mimosa/client/investor/bankorder/mng")
    Observable<BaseHttpResult<List<AllRecordingBean.RowsBean>>> allRechargeWithdrawRecording(
                                                                                             @Query("page") String page
                                                                                            ,@Query("rows") String rows
                                                                                            ,@Query("orderTimeBegin") String orderTimeBegin
                                                                                            ,@Query("orderTimeEnd") String orderTimeEnd
                                                                                            ,@Query("orderType") String[] orderType);

    //我的资产
    @POST("/mimosa/client/investor/baseaccount/mycaptial")
    Observable<AssetHttpResult<AssetAnalysisBean>> assetContent();


    //*******************************存管end**************************************************//

    //*******************************活期***************************************//

    //根据手机号查询是否开活期账户
    @POST("/mimosa/client/investor/baseaccount/accInfoByPhone")
    Observable<AccInfoByPhone> accInfoByPhone(@Query("phoneNum") String phoneNum);

    //活期交易详情
    @POST("/mimosa/client/tradeorder/mng")
    Observable<BaseHttpResult<List<TransactionDetailsBean.RowsBean>>> FundDetails(@Query("page") String page
                                                                                    ,@Query("rows") String rows
                                                                                    ,@Query("orderType") String[] orderType
                                                                                    ,@Query("productOid") String productOid);

    //赠送活期券
    @POST("/mimosa/invest/investorVoucher")
    Observable<BaseHttpResult> investorVoucher(@Body RequestBody requestBody);

    //*******************************活期*****************************************//

    //*******************************股权*****************************************//

    //股权-首页横幅诈骗提示
    @POST("/cms/app/banner")
    Observable<BaseHttpResult<List<BusinessBannerBean.RowsBean>>> businessBanner(@Query("channelOid") String channelOid);

    //股权-持仓列表
    @GET("/mimosa/stock/holdStockList")
    Observable<BaseHttpResult<List<BusinessHoldingBean.RowsBean>>> businessHoldingList(@Query("status") String status,
                                                                                       @Query("userType") String userType,
                                                                                       @Query("page") String page,
                                                                                       @Query("rows") String rows
    );

    //股权-企业股权交易
    @GET("/mimosa/stockorder/userStockOrder")
    Observable<BaseHttpResult<List<BusinessTradedBean.RowsBean>>> businessTradedList(@Query("status") String status,
                                                                                      @Query("userType") String userType,
                                                                                      @Query("page") String page,
                                                                                      @Query("rows") String rows
    );

    //股权-股权汇总
    @GET("/mimosa/stock/getStockStatisItem")
    Observable<BusinessShareBean> businessShareDetails(@Query("userType") String userType);

    //股权-持仓,历史，交易详情
    @POST("/mimosa/stockHolder/findOneStockHolder")
    Observable<TransApplicationBean> findOneStockHolder(@Query("oid") String oid);

    //股权-提交交易申请
    @POST("/mimosa/stock/mobileSaveStock")
    Observable<BaseHttpResult> mobileSaveStock(
            @Query("stockHolderOid") String stockHolderOid,
            @Query("totalVolume") String totalVolume,
            @Query("netUnitShare") String netUnitShare,
            @Query("stockPeriodDays") String stockPeriodDays,
            @Query("stockInformation") String stockInformation
    );

    //股权-留存账户
    @GET("/mimosa/stockHolder/mobileStockHolderList")
    Observable<BaseHttpResult<List<ShareholderBean.RowsBean>>> mobileStockHolderList(@Query("stockHolderOid") String stockHolderOid,
                                                                                      @Query("page") String page,
                                                                                      @Query("rows") String rows
    );

    //股权-缴纳保证金详情
    @GET("/mimosa/stockorder/getStockOrderDetail")
    Observable<PayADepositBean> payDeposit(@Query("oid") String oid);

    //股权-保证金记录
    @POST("/mimosa/stock/stockDepositList")
    Observable<BaseHttpResult<List<MarginRecordBean.RowsBean>>> stockDepositList(@Query("page") String page,
                                                                                 @Query("rows") String rows,
                                                                                 @Query("type") String type
    );

    //股权-我的企业
    @POST("/mimosa/stock/company/my/company")
    Observable<BaseHttpResult> company();

    //股权-企业列表
    @POST("/mimosa/stock/api/companys")
    Observable<CompanyEquityBean> companys();

    //股权-企业持股列表
    @POST("/mimosa/stock/company/my/hold/stocks")
    Observable<CompanyListBean> stocks(@Query("companyId") String companyId);

    //股权-持股详情
    @POST("/mimosa/stock/company/my/hold/stock/detail")
    Observable<CompanyHolderDetailsBean> companyHolderDetail(@Query("oid") String oid);

    //股权-股东资产详情
    @POST("/mimosa/stock/api/holder/info")
    Observable<AssetDetailsBean> getAssetDetails(@Query("companyId") String companyId);



    //***********************************定期债权*****************************************//

    //获取定期债券详情
    @GET("/mimosa/generalDebt/hold/generalDebtOrderHoldDetail")
    Observable<GeneralDetailBean> generalDebtOrderHoldDetail(@Query("productId") String productId,
                                                             @Query("isOrg") String isOrg
    );

    //账户余额
    @POST("/mimosa/generalDebt/order/investorAccountBalance")
    Observable<AccountBalanceBean> investorAccountBalance(@Query("isOrg") String isOrg);

    //定期债权-持仓列表
    @POST("/mimosa/shareHold/investorHoldList")
    Observable<List<HoldListBean>> investorHoldList(@Query("investorType") String investorType);

    //定期债权-债权汇总
    @POST("/mimosa/shareHold/countSum")
    Observable<BaseHttpResult<ExclusiveBean>> exclusiveAssets(@Query("investorType") String investorType);

    //定期债权-交易记录
    @POST("/mimosa/shareOrder/investorOrderList")
    Observable<List<TransactionRecordBean>> exclusiveAssetsTransactionRecord(
            @Query("investorType") String investorType,  //投资人类型，0-法人；1-个人；不传-全部；
            @Query("productOid") String productOid      //产品主键
    );

    //定期债权-债权详情
    @POST("/mimosa/shareHold/investorHoldList")
    Observable<List<AssetsDetailsBean>> exclusiveAssetsDetails(
            @Query("investorType") String investorType,  //投资人类型，0-法人；1-个人；不传-全部；
            @Query("productOid") String productOid      //产品主键
    );

    //分红记录
    @POST("/mimosa/shareOrder/investorOrderList")
    Observable<List<DividendRecordBean>> dividendRecord(
            @Query("investorType") String investorType,  //投资人类型，0-法人；1-个人；不传-全部；
            @Query("productOid") String productOid,      //产品主键
            @Query("type") String type                   //交易类型,0:收益,1:转让;
    );

    //收益明细
    @POST("/mimosa/shareIncome/detail/investorList")
    Observable<List<RevenueBreakDownBean>> revenueBreakDown(
            @Query("investorType") String investorType,
            @Query("productOid") String productOid
    );

    //产品说明书
    @POST("/mimosa/product/client/pdetail")
    Observable<BaseHttpResult<List<InstructionManualBean.FilesBean>>> getInstruction(@Query("oid") String oid);


    //***********************************定期债权*****************************************//

    //***********************************回购*****************************************//

    //回购信息
    @GET("/mimosa/generalDebt/hold/mobileGeneralDebtHoldList")
    Observable<GeneralBondBean> mobileGeneralDebtHoldList(@Query("isOrg") String isOrg);



    //某个产品的还款计划表
    @POST("/mimosa/boot/holdconfirm/getPaymentPlan")
    Observable<RepayPlanBean> getPaymentPlan(@Query("productOid") String productOid);



    //查询某个还款计划
    @GET("/mimosa/generalDebt/periodHold/mobileUserRepayPlan")
    Observable<List<RepayPlanBean>> mobileUserRepayPlan(@Query("productId") String productId,
                                                        @Query("isOrg") String isOrg
    );



    //***********************************回购*****************************************//

    //***********************************储蓄罐*****************************************//

    //利润排行
    @POST("/mimosa/client/investor/baseaccount/referdetail/recomtop10")
    Observable<BeanRankList> getRankList();



    //***********************************储蓄罐*****************************************//


}
