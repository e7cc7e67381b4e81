/*
 * Holds the server base address and the relative endpoint paths the app requests, as public static
 * final strings with no behaviour. No path starts with a slash and the base ends with one, so
 * appending a path to the base gives exactly one separator. Each field is a compile-time constant,
 * so Java copies its value into the classes that read it; after changing a value, those classes
 * must be recompiled as well. Several names map to the same path, and each path must match the
 * server character for character.
 */
package com.norletra.app.service;

/**
 * Nothing here is computed at run time: renaming a field breaks its callers at compile time, while
 * changing only a value compiles silently.
 */
public class Constants {
	// 配置项
	public static final String URL_SERVER  =  "http://203.0.113.10/";
	
	// 登录
	public static final String API_Search="search";					// 搜索
	/**
	 * The public/ prefix, also used by API_PWED_LOGIN, sits beside the login/ and api/ paths, so
	 * the login constants span three prefixes.
	 */
	public static final String API_IS_REGIST="public/is_register";
	/**
	 * The first segment is capitalised. The URI standard treats paths as case-sensitive, so
	 * Consult must stay as written, as in API_READ_NEWS and API_WENTI further down.
	 */
	public static final String API_IS_READ="Consult/read_new";
	public static final String API_LOGIN="api/login";
	public static final String API_PWED_LOGIN="public/pwd_login";
	public static final String API_REGISTER="login/register";
	public static final String API_Query_Level = "api/queryUserLevel";
	public static final String API_LOGIN_CODE="api/getVerifyCode";
	public static final String API_LOGIN_Vefify_Phone="login/verify_phone";
	public static final String API_LOGIN_FORGET_PWD="login/forget_password";
	/**
	 * Holds the same path as API_LOGIN_FORGET_PWD, so both names reach one endpoint; editing one
	 * value without the other would split them.
	 */
	public static final String API_LOGIN_CHANGE_PASSWORD = "login/forget_password";
	/**
	 * A code-sending path separate from API_LOGIN_CODE and API_BANK_CODE; the three values differ,
	 * so pick the constant by its value, not by a similar name.
	 */
	public static final String API_ACCOUT_CODE="mobileCode/sendCode";
	public static final String API_LOGIN_OUT="user/logout";  //退出登录
	public static final String API_INDEXT_NEWS="index/news";
	public static final String API_NEWS="index/message";
	public static final String API_HOME="index/index_list";
	/**
	 * Field name and path text are independent: renaming this constant leaves the request path as
	 * it is, while editing the string changes which endpoint is hit.
	 */
	public static final String API_Home_Bannner_Detail = "index/banner_detali";
	public static final String API_MY_ACCOUNT="user/index";
	public static final String API_ACCOUNT = "user/account_general";
	/**
	 * Three near-identical project detail paths exist: this one, API_ASSET_DETAILS and
	 * QUERY_PROJECT_DETAIL. They differ by one letter or one word, so reuse the exact constant
	 * rather than retyping a path.
	 */
	public static final String API_PRO_DETAIL="project/project_details";
	/**
	 * One of three deposit/ paths, with API_WITHDRAW_RECORD and API_TIXIAN_INFO; API_WITHDRAW uses
	 * the bank/ prefix instead.
	 */
	public static final String API_TX="deposit/apply";                                       //提现
	public static final String API_DUIHUAN="user/gold_conversion";                      //兑换
    public static final String API_POINTS="user/reward";                                      //赚积分
	public static final String API_NOTICEID="index/noviceId";                                   //id
	public static final String API_INVEST_CONTRACT="project/contract";	                      //项目详情合同列表
	public static final String API_INVEST="project/project_list";                               //投资列表
	public static final String API_HOT_ACTIVITY="index/carousel";
	/**
	 * Differs from API_INVEST only by the trailing digit, as does API_INVEST3; the digit belongs
	 * to the path and is not a parameter.
	 */
	public static final String API_INVEST2="project/project_list2";                              //活期
	public static final String API_INVEST3="project/project_list3";                              //定期
	public static final String API_GOLD="user/rx_interest_list";                                 //收益记录
	public static final String API_BOUND_BANK="bank/bindBankCard";                                //绑卡
	/**
	 * A bank/ binding path separate from API_BOUND_BANK. Two more binding paths sit under tender/
	 * (API_BIND_BANK_SHANBA_ and API_HUIFU_BIND_CARD), so four distinct endpoints share similar
	 * names.
	 */
	public static final String API_BIND_BANK="bank/bindingBankNo";
	public static final String API_INEST_LIST="project/invest_list";                              //投资列表
	public static final String API_REPAYPLAN="project/repaymentRecord";                           //回款计划
	public static final String API_TOUZI="tender/tender";                                    //投资
	public static final String API_INTEGERAL_SHOP="product/index";                                 //积分商城
	public static final String API_ZIJIN_DETAIL="user/capital_record";                             //资金明细
	public static final String API_CHUZHI="walletRecord/recharge";                       //充值
	public static final String API_DONGTAI="find/msg_list";                             //咨询
	public static final String API_MONEY_TO="account/use_cash_bonus";    					    //抵现金
	public static final String API_CZ_TX="account/money_records";                                //充值提现
	public static final String API_USER_INTEGRAL="user/integral";                                 //积分记录
	public static final String API_BANK_REG="bank/userRegist";                                     //用户注册
	public static final String API_OPEN_ACCOUNT="huifu/userRegiste";                               //汇付
	public static final String API_BANK_LIST="bank/bankList";                                     //获得银行卡列表
	/**
	 * Recharge paths sit under three prefixes: walletRecord/ (API_CHUZHI), bank/ here, and tender/
	 * (API_CZ). They are separate endpoints.
	 */
	public static final String API_RECHARGE="bank/rechargeBankToP2P";                            //充值
	public static final String API_LOTTERY="user/lotte";                                           //抽奖
	public static final String API_FULI_TOP="ActivityAward/top_img";                               //福利中心各种头
	public static final String API_USER_INVEST="user/user_invest";                               //我的投资
	public static final String API_MY_BANK="bank/selectUserBank";                                 //我的银行卡
	public static final String API_WITHDRAW="bank/withdrawP2pToBankCard";  						   //提现
	public static final String API_SELECT_BANK="bank/selectBankList";                               //选择银行
	public static final String API_BANK_CODE="bank/applyformes";                                       //获取验证码
	public static final String API_MSG_CHECK="bank/checkmsgcode";                                       //验证码验证
	/**
	 * API_Pay_Create_Order further down holds this same path.
	 */
	public static final String API_PAY_ORDER="pay/createOrder";                                      //创建订单
	public static final String API_INVITE="extension/queryExtensionInfo"; 							//推广赢现金详情
	public static final String API_USER_LIST="extension/queryExtensionUserList";                    //推广大使
	public static final String API_Promotion_Reward="extension/queryExtensionReward";
	public static final String API_PRODUCT_EXCHANGE="product/exchange";                                 //产品兑换
	public static final String API_BUY_USER="order/coupon";                                        //购买详情
	public static final String API_MY_ORDER="user/product_order";                                 //购买详情

	/**
	 * A capital A here, but lowercase account/ in API_MONEY_TO and API_CZ_TX. With case-sensitive
	 * paths these are different prefixes, so keep each as written.
	 */
	public static final String API_PROSON_BANK_INFO="Account/bank_info";                                 //个人开户
	public static final String API_BANK_INFO="bank/userBank";                                 //个人开户

	public static final String API_CART_LIST="cart/getCart";                                 //购物车列表数据
	/**
	 * Extends API_Index_Html5's index/html5 path with a fixed id segment, so the id is part of the
	 * constant and is not supplied by the caller.
	 */
	public static final String API_BANK_LINMIT="index/html5/id/10";                             //银行限额
	public static final String API_QUERY_CITY="api/queryCity";                             //城市区域
	public static final String API_ADD_ADDRESS ="api/modifyUserAddress"; 
	public static final String API_ADDRESS_LIST = "api/queryUserAddressList";                            //收货地址列表
	/**
	 * Shares the createOrder segment with API_PAY_ORDER but sits under reservation/, so it is a
	 * separate endpoint.
	 */
	public static final String API_CREATE_ORDER = "reservation/createOrder";                            //创建预约订单
	/**
	 * The comments/ prefix also serves API_QUERY_PRAISE_List, API_COMMENT_REPLY_LIST,
	 * API_COMMENT_REPLY, API_ADD_COMMENT and API_DELETE_COMMENT, which are spread over several
	 * blocks.
	 */
	public static final String API_QUERY_COMMENT_LIST = "comments/queryDiaryComment";                                 //查询评论列表
	
	public static final String API_BANK_RelieveBank="bank/relieveBank";

	public static final String API_REPAY="project/repayment";                                 //项目还款
	/**
	 * Uses a capitalised User/, while the other user paths use lowercase user/; keep the case
	 * exactly as written.
	 */
	public static final String API_HUIKUANQINGDAN="User/back";                                 //项目列表
	public static final String API_AWARD="user/coupon";                                 //抵扣券
	public static final String API_ORDER_FILTER="user/order_cond";                      //订单筛选
	public static final String API_USER_INDEX="user/user_info";                                 //用户信息
	public static final String API_PRODUCT_RANK="project/rank";                                 //排行榜
	public static final String API_Fuli_Detail="fuli/fuli_details";                                 //福利详情
	public static final String API_ASSET_DETAILS="project/project_detail";
	
	public static final String API_BIND_BANK_SHANBA_="tender/bindingUserBankCard";
	public static final String API_UNBIND_BANK="tender/relieve_bank_no";
	public static final String API_TENDER_PROVINCE_AND_CITY_="tender/provinceAndCity";
	/**
	 * Not the same field as API_Search above. Java names are case-sensitive, so both exist:
	 * API_Search is the bare search path, and this one points below search/, like the next two
	 * constants.
	 */
	public static final String API_SEARCH="search/addSearchBySearchType";
	public static final String API_SEACH_HOSITORY="search/querySearchListBySearchType";
	public static final String API_CLEAR_SEARCH_HISTORY="search/removeSearchBySearchTyp";
	/**
	 * The msg/ prefix covers this and the next two paths, which are distinct from the comments/
	 * and track/ groups.
	 */
	public static final String API_QUERY_MY_PRAISE="msg/queryCare";
	public static final String API_QUERY_MY_NOTIFY="msg/queryNotice";
	public static final String API_QUERY_COMMENT_MY_LIST="msg/queryComments";
	public static final String API_UPDATA_STATUS="product/updateStatus";
	
	/**
	 * The plan/ prefix recurs in API_COMPITION_DETAIL, the four API_Plan_ constants, API_PLAN_BUY
	 * and API_PLAN_DETAIL.
	 */
	public static final String API_COMPITION_INDEX="plan/index";
	/**
	 * The member/ prefix covers the next three paths and API_Member_List further down.
	 */
	public static final String API_FOLLOE_MEMBER="member/myFollow";
	public static final String API_FOLLOE_MEMBER_DETAIL="member/details";
	public static final String API_FOLLOE_MEMBER_PLAN="member/plan";
	public static final String API_FOLLOE_Expert="member/follow";
	public static final String API_UPLOAD_INFO="api/modifyUser";   //修改用户头像
	public static final String API_Img_To_Url = "upload/fileUpload";
	public static final String API_QUERY_PRAISE_List = "comments/queryDiaryCare";
	/**
	 * A capital M, as in API_NOTICE_MESSAGE; get_list and get_last differ by one word.
	 */
	public static final String API_XI_NEWS = "Message/get_list";
	/**
	 * The track/ prefix also serves QUERY_COLLECT, API_Diary_Is_Care_Persion,
	 * API_COLLECTION_FUNCTION and API_ADD_PRAISE, so its users are spread over several blocks of
	 * this class.
	 */
	public static final String QUERY_MY_DOCTOR = "track/queryTrackDoctor";
	public static final String QUERY_MY_HOPITAL = "track/queryTrackHospital";
	public static final String QUERY_FANS = "track/queryMyFans";
	
	/**
	 * classify/ paths appear here and again at FIRST_CLASS and the two QUERY_ classify constants;
	 * baikeProject/ paths appear next and with QUERY_BAIKE_SEARCH.
	 */
	public static final String API_BAI_SORT="classify/queryBaikeClassifyList";
	public static final String API_BAI_RECORD="classify/queryArchivesByClassifyId";
	public static final String API_BAIKE_DETAIL = "baikeProject/queryBaikeProjectDetail";
	
	public static final String API_COMMENT_REPLY_LIST = "comments/queryDiaryCommentReply";
	public static final String QUERY_COLLECT="track/queryCollect";
	public static final String API_Bind_mobile="user/bindingMobile";
	
	public static final String API_WITHDRAW_RECORD = "deposit/queryDepositRecords";

	/**
	 * The diary/ prefix covers this block, but API_Diary_Is_Care_Persion below, despite its name,
	 * uses track/.
	 */
	public static final String API_Diary_DiaryList = "diary/queryDiaryList";
	public static final String API_Diary_Classify = "diary/queryDiaryClassify";
	public static final String API_Diary_ProductList = "diary/queryChoosePoject";
	public static final String API_Diary_HospitalAndDoctor = "diary/qureyHospitalAndDoctor";
	public static final String API_Diary_AddDiary = "diary/addDiary";
	public static final String API_WECHAT_LOGIN="user/weixinLogin";
	/**
	 * This path and the next share the telephonerate stem under tender/; the second only adds
	 * Recharge.
	 */
	public static final String API_PHOME_RECHARGE_LIST="tender/telephonerate";
	public static final String API_PHONE_RECHARGE="tender/telephonerateRecharge";

	
	public static final String API_Diary_Is_Care_Persion = "track/trackUser";
	
	
	public static final String API_TIXIAN_INFO="deposit/queryAccount";
	public static final String API_User_Problem = "user/problem";
	public static final String API_COLLECTION_FUNCTION = "track/doTrack";
	public static final String API_COMMENT_REPLY = "comments/addDiaryCommentReply";
	public static final String API_ADD_PRAISE="track/doCare";


	
	/**
	 * The hospital and doctor constants below mirror each other: list, detail, project list under
	 * project/, and images, with each pair differing only in the Hospital or Doctor word.
	 */
	public static final String API_Hospital_List = "hospital/queryHospitalList";
	public static final String API_Hospital_Detail = "hospital/queryHospitalDetail";
	public static final String API_Hospital_Detail_Pro_List = "project/queryHospitalProject";
	public static final String QUERY_HOSPITAL_IMAGE = "hospitalImages/queryHospitalImagesByProjectId";
	public static final String QUERY_DOCTOR_LIST = "doctor/queryDoctorList";
	public static final String QUERY_DOCTOR_DETAIL = "doctor/queryDoctorDetail";
	public static final String API_Doctor_Detail_Pro_List = "project/queryDoctorProject";
	public static final String QUERY_DOCTOR_IMAGE = "doctorImages/queryDoctorImagesByProjectId";
	
	public static final String API_HOME_ACTIMG = "index/activityImage";
	public static final String API_REPAYMENT="project/borrowerFunds";
	
	/**
	 * Differs from API_HOT_ACTIVITY only by the trailing digit, so the two are separate endpoints.
	 */
	public static final String API_PAST_ACT="index/carousel2";
	
	public static final String QUERY_HOME_AD = "advertising/queryAdvertisingByAdvertType";
	
	public static final String API_Member_List = "member/member_list";
	public static final String API_Diary_DiaryDetail = "diary/queryDiaryDetail";
	/**
	 * The shop/ prefix covers this block and API_Shop_Index, while API_Shop_List and the
	 * API_Shop_ZT constants use goods/.
	 */
	public static final String API_Shop_Fenlei = "shop/product_class";
	public static final String API_Shop_Select = "shop/product";
	public static final String API_Shop_Spec = "shop/spec_data";
	public static final String API_Shop_Load_More = "shop/haowu";
	public static final String API_Product_Detail_Img = "shop/details_content";
	
	public static final String API_Order_Weizhang_Detail = "user/wz_order_detail";

	public static final String API_Shop_Index = "shop/shop_index";
	public static final String API_COMPITION_DETAIL="plan/plan";
	
	/**
	 * The mission/ prefix covers this and the next two paths.
	 */
	public static final String API_MyTask_List = "mission/queryMineMission";
	public static final String API_MyTask_FeedBack = "mission/feedbackMission";
	public static final String API_Task_Reward = "mission/queryReward";
	public static final String API_Shop_List = "goods/queryGoodsList";
	public static final String API_Shop_ZT = "goods/queryMallActivity";
	public static final String API_Shop_ZT_List = "goods/queryMallActivityDetail";

	
	/**
	 * QUERY_PROJECT_SHARE_DATA, on the next line, shares the project/ prefix and supplies the
	 * share data, not the detail.
	 */
	public static final String QUERY_PROJECT_DETAIL = "project/queryProjectDetail";
	public static final String QUERY_PROJECT_SHARE_DATA = "project/projectShare";
	
	public static final String API_ORDER_DETAIL="user/order_details";
	/**
	 * Differs from API_ORDER_DETAIL only in the style of its last segment, orderDetails against
	 * order_details; these are two paths.
	 */
	public static final String API_User_RrderDetails="user/orderDetails";
	/**
	 * Same path as API_ADD_ADDRESS, so adding and editing an address reach one endpoint. Anything
	 * that tells the two apart must travel in the request, not in the path.
	 */
	public static final String API_EDIT_ADDRESS="api/modifyUserAddress"; //修改收货地址
	public static final String API_DELE_ADDRESS="api/delAddress";  //删除收货地址
	public static final String API_Set_Default_ADDRESS ="api/defaultAddress"; // 常用收货地址接口
	/**
	 * The payi/ prefix recurs in API_Oil_Get_Pay, API_Phone_Recharge_Pay, API_Repay_Order,
	 * API_Product_Pay and API_WeiZhang_Pay.
	 */
	public static final String API_Oil_Pay = "payi/oil_payi";
	public static final String API_Oil_Get_Pay = "payi/oilreceive_payi";
	/**
	 * A password path under bank/; API_UPDATA_PASSAGEWORD below uses tender/ with a different last
	 * segment.
	 */
	public static final String API_PAY_PWD = "bank/updatePassword";
	public static final String API_Phone_Recharge_Pay = "payi/phone_payi";

	public static final String API_DELETE_CART_SHOP = "cart/deleteCart";
	public static final String API_HAVA_EXPERIENCE="user/have_experience";
	public static final String API_TIYANJIN_BUY="user/experience";
	public static final String API_TIYANJIN_SHOW="user/experienceView";
	public static final String API_Kefu_Center="user/service";
	public static final String FIRST_CLASS = "classify/queryFirstSevenClassifyList";
	public static final String QUERY_TWO_AND_THREE_CLASS_BY_PARENT_ID = "classify/queryClassifyListByOneLevelId";
	public static final String QUERY_CLASS_BY_PARENT_ID = "classify/queryClassifyListByParentid";
	public static final String QUERY_BAIKE_SEARCH ="baikeProject/searchBaikeProjectListByName";
	public static final String QUERY_PROJECT_LSIT = "project/queryProjectListBySortTypeAndClassifyId";
	public static final String API_Plan_With = "plan/with";
	public static final String API_Plan_With_Record = "plan/planWith";
	public static final String API_Plan_Cancel_PlanWith = "plan/cancelPlanWith";
	public static final String API_Plan_Cancel_PlanWithDetail = "plan/planWithDetais";
	
	public static final String API_Modify_Mobile = "api/modifyUserMobile";
	public static final String API_Modify_Alipay = "api/modifyAlipay";
	/**
	 * Shares the product/ prefix with API_PRODUCT_EXCHANGE but ends in exchange_record, so it is a
	 * different endpoint.
	 */
	public static final String API_ORDER_LIST = "product/exchange_record";
	public static final String API_Reservation_OrderList = "reservation/queryOrder";
	public static final String API_Reservation_Order_Detal = "reservation/queryReservationById";
	public static final String API_User_Info = "api/queryModifyUserInfo";
	/**
	 * This and the next three paths form a user/ group whose last segments differ only in the verb
	 * before _car.
	 */
	public static final String API_User_Car_List = "user/car_lists";
	public static final String API_User_Add_Car = "user/add_car";
	public static final String API_User_Edit_Car = "user/edit_car";
	public static final String API_User_Delete_Car = "user/delete_car";
	
	public static final String API_Baike_Project_List = "baikeProject/queryBaikeProjectList";
	public static final String API_Baike_Product_Detail = "baikeProject/queryBaikeProjectList";
	
	public static final String API_ADD_COMMENT = "comments/addDiaryComment";
	public static final String API_DELETE_COMMENT = "comments/removeCommentById";
	/**
	 * The fuli/ prefix covers this block and API_Fuli_Detail further up.
	 */
	public static final String API_SIGN = "fuli/signin";
	public static final String API_SIGN_LIST = "fuli/sign_list";
	public static final String API_FULI = "fuli/index_list";
	
	
	public static final String API_FULIZHONGXIN = "ActivityAward/get_list";
	/**
	 * The index/ paths in this block and API_Phone_Telquery share one prefix with the home and
	 * news constants above.
	 */
	public static final String API_Oid_Get = "index/oil_receive";
	public static final String API_Oid_Recharge_Index = "index/oil";
	public static final String API_Oid_Package = "index/oil_meal";
	public static final String API_ORDER_Oil_Detail = "user/fuelcard_details";
	public static final String API_Recharge_Phonec = "index/phone";
	public static final String API_Recharge_Phonec_Package = "index/phone_team";
	public static final String API_INVITE_RECORD = "user/inviteRecord";
	public static final String API_PRODUCT_dETAIL = "goods/queryGoodsDetail";
	
	
	public static final String API_FANGKUAN = "project/loanRecord";
	
	public static final String API_WENTI="Consult/commonProblem";		
	public static final String API_PLAN_BUY="plan/buy";		
	public static final String API_PLAN_DETAIL="plan/details";	
	/**
	 * Binding and real-name paths under tender/; they are separate from the bank/ binding paths
	 * above.
	 */
	public static final String API_HUIFU_BIND_CARD = "tender/binding_bank_no";
	public static final String API_HUIFU_OPEN_OR_BIND = "tender/realName";
	
	//消息通知
	public static final String API_NOTICE_MESSAGE = "Message/get_last";
	public static final String API_READ_NEWS = "Consult/read_all";	 // 全部阅读新闻资讯
	public static final String API_SIGN_BORROWER = "tender/signBorrower";// 签署借款协议
	public static final String API_UPDATA_PASSAGEWORD = "tender/updataPassword";// T托管--->p2p
	public static final String API_SIGNAGAIN = "tender/signAgain"; //签署债权转让协议 

	/**
	 * The find/ prefix covers this block and API_DONGTAI further up.
	 */
	public static final String API_Find_Index = "find/index";
	public static final String API_Phone_Telquery="index/telquery";
	public static final String API_Find_Oid_City="find/oil_city";					// 查询城市
	public static final String API_Find_NewsList="find/news";						// 查询新闻资讯
	public static final String API_Find_MessageList="find/message_list";			// 查询消息
	public static final String API_Find_Message_Detail="find/news_details";			// 新闻资讯详情
	public static final String API_Near_Gas_Station="find/oil_local";				// 附近加油站

	public static final String API_Fensi_Zhuye="api/queryHomePage";                   // 粉丝主页
	

	// 充值
	public static final String API_CZ = "tender/recharge";
	
	public static final String API_Index_Html5 = "index/html5";						//  跳转到h5去
	
	public static final String API_Order_Cancel_Order = "order/cancel_order";
	// 融资类
	public static final String API_INVEST_BUY="project/userinvestment";				//投资购买
	/**
	 * Differs from API_REPAY in its prefix (payi/ instead of project/) and in the spelling of its
	 * last segment, so the two are not interchangeable.
	 */
	public static final String API_Repay_Order="payi/repay_ment";						//还款下单
	
	/**
	 * Holds the same path as API_PAY_ORDER, so either constant reaches one endpoint.
	 */
	public static final String API_Pay_Create_Order = "pay/createOrder";             // 投资订单
	public static final String API_Product_Pay = "payi/product_payi";         //电商充值
	/**
	 * The order/ prefix covers this, API_Order_Cancel_Order, API_Order_Confirm_Delivery and the
	 * order constants below.
	 */
	public static final String API_Order_Delete_Order  = "order/delete_order" ;           //删除订单
	public static final String API_Order_Confirm_Delivery  = "order/queren_order" ;             //确认收货
	public static final String API_SAVE_CHAT_DATA = "chat/saveMessage";
	
	public static final String API_Order_Oil_Get_Detail = "user/receive_details";  // 加油卡领卡详情

	//积分兑换
	public static final String API_JIFEN_EXCHANGE = "user/integral_conversion";
	
	
	//提交反馈
	public static  final String API_FEEDBACK="user/feedback";
	
	public static  final String API_Order_Confirm= "order/product_order";
	
	/**
	 * One of the api/ paths; login, address and user-info constants share that prefix.
	 */
	public static  final String API_IdCard_Auth= "api/idCardAuth";
	
	public static  final String API_Order_Phone_List= "user/phone_order";
	public static  final String API_Order_Phone_Detail= "user/phone_details";
	
	public static  final String API_Order_Weizhang= "user/wz_order";
	
	public static  final String API_User_WeiZhang_List= "user/wz_lists";
	/**
	 * The payi/ member of the violation block, whose other paths use user/ or order/.
	 */
	public static  final String API_WeiZhang_Pay = "payi/violation_payi";
	public static  final String API_Wz_Upload_Files = "order/wz_files_save";
	public static  final String API_Wz_Confirm_Order = "order/wz_query_order";
	public static  final String API_My_Fuelcard_Recieve = "user/oil_receive";
	/**
	 * API_My_Fuelcard_Recieve above and API_ORDER_Oil_Detail use the same user/ prefix, as do the
	 * card add and delete paths below.
	 */
	public static  final String API_My_Fuelcard_Order = "user/fuelcard_order";// 加油卡订单列表
	public static  final String API_Add_Card = "user/add_fuelcard";
	public static  final String API_Delete_Card = "user/del_fuelcard";
	
	/**
	 * Another user/ path. The user/ prefix is spread across the whole class, so searching by path
	 * text, not by field position, finds every related constant.
	 */
	public static  final String API_Xitong_Message = "user/message_center";
	
}
