/*
 * Holds the server request paths the app calls, as string constants, one per action or page. They
 * are grouped by area: investing, bank cards, financial plans, bonds, red packets, chests, coin
 * exchange, shipping addresses, account security and help pages. Every value ends in .html. All
 * but URL_BANKLIMIT are relative, and most start with a directory segment naming the area, such as
 * invest/, account/, bond/ or bank/. A few sit at the top level, like queryFinancialPlan.html, and
 * a few run deeper, like account/upload/idcard.html. There is no shared state and no call order:
 * callers read the fields directly, and several fields hold the same path text.
 */
package com.rd.app.utils;

/**
 * Only public static final String fields initialised with literals live here, so each is a
 * compile-time constant that Java copies into the code using it. Changing a value therefore needs
 * those callers recompiled, or they keep sending the old path.
 */
public class AppUtils {

	/** 获取自动投标设置 */
	public static final String API_AUTO_UPDATE = "invest/autoTender.html";
	/** 自动投标设置界面加载 */
	public static final String API_AUTO_DETAIL = "invest/autoTenderDetail.html";
	/** 手动开启自动投标 */
	public static final String API_AUTO_STATUS = "invest/autoStatus.html";
	/** 投资券购买 */
	public static final String API_UPRATE = "invest/upRateList.html";
	/** 获取用户投资券 */
	public static final String API_UPRATE_LIST = "invest/getUpRateList.html";
	/**配色个人获取列表*/
	public static final String API_APP_RAINBOW_TYPE = "account/investAmountClassify.html";
	/** 幸运大转盘 */
	public static final String HOME_FIND_WHEEL = "home/findWheelOfFortune.html";
	/**
	 * Its value differs in form from every other constant in the class. It begins with a slash and
	 * an app/ segment, while the rest are relative paths with no leading slash.
	 */
	public static final String URL_BANKLIMIT = "/app/bankLimit/bankLimit.html";
	/** 首页公告查询 */
	public static final String HOME_QUERY_NOTICE = "home/queryNotice.html";
	
	/**
	 * Opens the bank/ group that runs to API_APP_BANK_GETCITY. Every value in that run except
	 * API_APP_BANK_ACCOUNT starts with bank/ written out in full. No shared prefix constant
	 * exists, so moving the group to another directory means editing each string.
	 */
	public static final String API_APP_BANK_BANKINFO = "bank/bankinfo.html";
	
	/**
	 * Despite the BANK in its name, the value is account/paypwd.html. It sits under account/ with
	 * the pay-password paths further down, not under bank/.
	 */
	public static final String API_APP_BANK_ACCOUNT = "account/paypwd.html";
	
	/**
	 * Three constants name an inputPayPass.html page, each in a different directory: this one
	 * under bank/, API_INPUT_PAY_PASS under account/ and API_RECHARGE_INPUTPAYPASS under pay/.
	 * They are distinct paths, so choose by directory rather than by the shared file name.
	 */
	public static final String API_BANK_INPUTPAYPASS = "bank/inputPayPass.html";
	
	/**
	 * Pairs by name with API_APP_BANK_DOAUTHORIZE on the next constant. The two values differ only
	 * in bankAuthorize versus doAuthorize after the bank/ segment.
	 */
	public static final String API_APP_BANK_BANKAUTHORIZE = "bank/bankAuthorize.html";
	
	public static final String API_APP_BANK_DOAUTHORIZE = "bank/doAuthorize.html";
	
	public static final String API_APP_BANK_GETBRANCHBANK = "bank/getBranchBank.html";
	
	/**
	 * This bank/ SMS path is separate from the code-sending paths under account/ and user/, such
	 * as API_APP_GETPASSWORD and API_GET_CODE. Each verification-code constant names its own path.
	 */
	public static final String API_APP_BANK_SENDSMSCODE = "bank/sendSmsCode.html";
	
	public static final String API_APP_BANK_GETCITY = "bank/getCity.html";

	/**
	 * Holds the same text as API_CHECK_PAY_CODE, account/checkResetPaypwdCode.html, so either
	 * field produces the same request. Editing only one of them makes the two point at different
	 * paths.
	 */
	public static final String API_APP_COFIRM = "account/checkResetPaypwdCode.html";
	
	/**
	 * A single account/ path whose name covers both recharge and cash. It is distinct from the
	 * separate recharge and cash paths declared later, such as API_DORECHARGE and API_DOCASH.
	 */
	public static final String API_APP_RECHARGE = "account/rechargedAndCash.html";
	
	/**获取充值发送验证码  页面*/
	public static final String API_APP_RECHAR_CODE = "account/resetPaypwd.html";
	
	/**
	 * Same value as API_PAY_PWD_UPDATE, and API_APP_RECHAR_CODE just above matches
	 * API_RESET_PAY_CODE. Each pair resolves to one account/ path, so a change to that path must
	 * be made in both fields of the pair to keep them in step.
	 */
	public static final String API_APP_TRANSACTION = "account/modifyPaypwd.html";
	
	/*我的加入天数*/
	public static final String API_APP_COME_FATE = "account/myJoinDays.html";
	/*获取手机验证码*/
	public static final String API_APP_GETPASSWORD = "account/getResetPaypwdCode.html";
	/*记笔记*/
	public static final String API_APP_TAKE_NOTES = "account/rainbowcoinslog.html";
	/*了解投标*/
	public static final String API_APP_UNDERSTAND = "invest/borrowpmsg.html";
	/*了解债券*/
	public static final String API_APP_KNOW_BOND = "bond/borrowpmsg.html";

	/** 首页 */
	public static final String API_INDEX = "index/newestBorrow.html";
	/** 首页新人标*/
	public static final String API_APP_NEW_PERSON = "home/queryAPPIndexBorrow.html";
	/** 首页借款标 */
	public static final String API_HOME_INDEX_BORROW = "home/indexBorrow.html";
	/** 首页公告 */
	public static final String API_APP_HOME_NOTICE = "notice/announcement.html";
	/*联合标借款_了解联合借款*/
	public static final String API_APP_KNOW_UNION_BORROW = "unionBorrow/unionBorrowpmsg.html";
	/*获奖信息*/
	public static final String HOME_BIDEVENT = "home/queryAPPIndexTender.html";
	/*联合借款*/
	public static final String HOME_UNION_BORROW = "home/queryAPPIndexUnionBorrow.html";
	/*判断是否为APP登录*/
	public static final String API_APP_JUDE_NEW_LOGIN = "index/isAppLogin.html";
	/**配色个人获取列表*/
	public static final String API_BIFROSTLISTTAB = "queryFinancialPlan.html";
	/**配色债券转让列表*/
	public static final String API_TRANSFERINGLIST = "bond/sellingBondList.html";
	/**配色个人获取列表--个人详情*/
	public static final String API_BIFROSTLISTTAB_INFORMATION = "financialPlan/detail.html";	
	/** 配色计划收回*/
	public static final String API_BE_EXHAUSTED = "queryCompletedFinancial.html";
	/**査询报价查询列表*/
	public static final String API_INQUIRY_TABULATION = "nqueryOptimalFinancial2.html";
	/** 优选理财查询 */
	public static final String API_MONEY_SELECTIVE = "queryOptimalFinancial.html";
	/**配色个人--加入计划*/
	public static final String API_IMMEDIATE = "financialPlan/joinPlan.html";
	/**配色个人--进度*/
	public static final String API_PLAY= "financialPlan/payDtail.html";
	/** 加入计划记录 */
	public static final String API_TOUZI_JILU = "financialPlan/joinPlanRecord.html";
	/**配色）当前计划*/
	public static final String API_BIFROST_PLAN = "financialPlan/mineList.html";
	/**配色计划记录列表*/
	public static final String API_TRADE_RECORD_FINANCIAL_PLAN_LIST = "financialPlan/myFiancialPlan.html";
	/**配色转让记录列表*/
	public static final String API_TRANSFER_PREFECTURE_LIST = "optimalFinancial/bondList.html";
	/**投资记录散标列表*/
	public static final String API_DISPERSIVE_TENDERS_LIST = "optimalFinancial/borrowList.html";
	/**记录散标*/
	public static final String API_TRADE_RECORD_DISPERSIVE_TENDERS_LIST = "invest/myBorrowTender.html";
	/**合伙家园*/
	public static final String API_FINANCIAL_PLAN_LIST = "optimalFinancial/financialPlanList.html";
	/**查询验证码*/
	public static final String API_CHECK_PAY_CODE = "account/checkResetPaypwdCode.html";
	/**输入支付密码*/
	public static final String API_INPUT_PAY_PASS = "account/inputPayPass.html";
	/** 启动页 */
	public static final String API_SPLASH_SCREEN = "index/splashScreen.html";

	/** 首页数据接口 */
	public static final String API_HOME_INIT = "home/init.html";
	/** 首页轮播接口 */
	public static final String API_BANNERLIST = "index/banner.html";

	/** 登陆 */
	public static final String API_LOGIN_URL = "user/doLogin.html";

	/** 注册 */
	public static final String API_DOREGISTER_URL = "user/doRegister.html";

	/** 注册-获取验证码 */
	public static final String API_REGISTERGETCODE_URL = "user/getRegisterCode.html";

	/** 注册-校验验证码 */
	public static final String API_CHECKREGISTERCODE = "user/checkRegisterCode.html";

	/** 注册协议 */
	public static final String API_REGISTER_LEGAL = "extra/legal.html";

	/** 搜索接口 */
	public static final String API_INVESTLIST = "invest/investList.html";
	/** 投资详情接口 */
	public static final String API_DETAIL = "invest/detail.html";
	/** 投资界面加载 */
	public static final String API_TO_INVEST = "invest/toInvest.html";
	/** 投资接口 */
	public static final String API_DO_INVEST = "invest/noPayPwdInvest.html";
	/** 投资接口 */
	public static final String API_INVEST_PAYPWDINVEST = "invest/payPwdInvest.html";
	/** 激活金币总额*/
	public static final String API_BIFROST_JOGGLE_MONEY = "myRainbowCoins.html";
	// 红包--------------------------------------------------------------------------------------------------------
	/** 用户红包列表 */
	public static final String API_REDPACKET = "invest/redEnvelopeList.html";
	/** 兑换红包金币*/
	public static final String API_RED_PAPER_MONEY = "redpacket/redEnvelopeExchange.html";
	/** app更新*/
	public static final String API_APP_UPDATE = "verison/query.html";

	// 宝箱----------------------------------------------------------------------------------------------------------
	/** 获取未开启宝箱列表 */
	public static final String API_INVEST_CHECK_CHEST_INFO = "chest/getUnopenChestList.html";
	/** 宝箱活动说明 */
	public static final String API_CHEST_ACTIVITY_RULE = "treasureBox/active.html";
	/** 开宝箱*/
	public static final String API_INVEST_OPEN_CHEST = "chest/doChestLetty.html";
	/** 活动说明(积分兑换说明和兑换记录)*/
	public static final String API_ACTIVITY_EXCLUSIVE_TENDER = "activityBorrow/tender.html";
	/**
	 * Starts the undocumented part of the exclusive-activity group. Going by the paths, it covers
	 * prize types, the full prize list, prizes by type, prize detail, the rules page and orders,
	 * all but the rules page under activityBorrow/.
	 */
	public static final String API_ACTIVITY_EXCLUSIVE_PRIZE_TYPE = "activityBorrow/typeList.html";
	/**
	 * allLotteryList is the whole-list path; narrowing by prize type goes through the separate
	 * path on the next constant, not through a different value here.
	 */
	public static final String API_ACTIVITY_EXCLUSIVE_PRIZE_LIST = "activityBorrow/allLotteryList.html";
	/**
	 * The path text reads lottreyList, spelled unlike allLotteryList and lotteryDetail beside it.
	 * Renaming the field is harmless, but altering the string changes which path is requested.
	 */
	public static final String API_ACTIVITY_EXCLUSIVE_GET_PRIZE_LIST_FROM_TYPE = "activityBorrow/lottreyList.html";
	/**
	 * Detail path for a single prize within the same activityBorrow/ directory as the list paths
	 * above.
	 */
	public static final String API_ACTIVITY_EXCLUSIVE_PRIZE_DETAIL = "activityBorrow/lotteryDetail.html";
	/**
	 * The only constant in this activity group outside activityBorrow/: it sits under rules/, so a
	 * directory change to the activity paths does not apply to it.
	 */
	public static final String API_ACTIVITY_EXCLUSIVE_ACTIVITY_RULE = "rules/exclusive.html";
	/**
	 * Order list for the activity. It shares the activityBorrow/ prefix with the tender and prize
	 * paths, so all six move together if that directory changes.
	 */
	public static final String API_ACTIVITY_EXCLUSIVE_ORDER_LIST = "activityBorrow/orderList.html";

	// 彩虹币兑换----------------------------------------------------------------------------------------------------
	public static final String API_BIFOST_EXCHANGE_EXCHANGE = "rainbowCoinsExchange/exchange.html";
	/**
	 * Every path in this exchange group starts with rainbowCoinsExchange/. This one reads
	 * coins.html, while the exchange action itself is API_BIFOST_EXCHANGE_EXCHANGE just above.
	 */
	public static final String API_BIFOST_EXCHANGE_INQUIRE_BIFOST = "rainbowCoinsExchange/coins.html";
	/**
	 * Order history path for exchanged goods, named goodOrder in singular form while the goods
	 * list below uses goodsList.
	 */
	public static final String API_BIFOST_EXCHANGE_ORDER_LIST = "rainbowCoinsExchange/goodOrder.html";
	/**
	 * Goods list path; narrowing by category is a separate path, API_BIFOST_EXCHANGE_PRIZE_TYPE,
	 * not a different value here.
	 */
	public static final String API_BIFOST_EXCHANGE_PRIZE_LIST = "rainbowCoinsExchange/goodsList.html";
	/**
	 * Category path, the type counterpart to the goods list above.
	 */
	public static final String API_BIFOST_EXCHANGE_PRIZE_TYPE = "rainbowCoinsExchange/category.html";
	/**
	 * staticGood.html is the last path in the exchange group and keeps the same
	 * rainbowCoinsExchange/ prefix as the rest.
	 */
	public static final String API_BIFOST_EXCHANGE_STATIC_GOOD = "rainbowCoinsExchange/staticGood.html";

	// 收货地址------------------------------------------------------------------------------------------------------
	public static final String API_ADDRESS_ADD = "receivingInfo/saveInfo.html";
	/**
	 * Every shipping-address path starts with receivingInfo/. Adding and modifying use separate
	 * files, saveInfo.html above and modifyInfo.html below, rather than one shared path.
	 */
	public static final String API_ADDRESS_DELETE = "receivingInfo/deleteInfo.html";
	/**
	 * List path for the stored addresses; it ends in getInfoList.html, unlike the singular Info in
	 * the save, delete and modify paths.
	 */
	public static final String API_ADDRESS_LIST = "receivingInfo/getInfoList.html";
	/**
	 * Modify path, distinct from API_ADDRESS_ADD, so choosing the wrong field sends an edit to the
	 * save path or the reverse.
	 */
	public static final String API_ADDRESS_MODIFY = "receivingInfo/modifyInfo.html";
	/**
	 * The path text reads setDefult. Renaming the field changes nothing on the wire, but editing
	 * the string changes which path is requested.
	 */
	public static final String API_ADDRESS_SET_DEFAULT = "receivingInfo/setDefult.html";

	/** 密码控件获取key和license */
	public static final String API_PASSGUARD_GETKEYANDLICESEN = "passguard/getKeyAndLicense.html";
	/** 查看投资记录 */
	public static final String API_INVEST_RECORD = "invest/tenderList.html";
	/**联合借款投资记录*/
	public static final String API_UNION_BORROW_RECORD = "unionBorrow/tenderList.html";
	/**我的联合借款投资*/
	public static final String API_UNION_BORROW_TENDER = "unionBorrow/myTender.html";
	/**查看配色债券记录*/
	public static final String API_BOND_RECORD = "bond/tenderList.html";
	/** 消息列表 */
	public static final String API_MSG_LIST = "extra/messageList.html";
	/** 删除消息*/
	public static final String API_DEL_MSG = "extra/messageSetting.html";
	/** 消息已读*/
	public static final String API_READ_MSG = "extra/messageSetting.html";

	/** 可转让债券列表 */
	public static final String API_CANTRANSFERLIST = "bond/saleableBondList.html";
	/** 已转入债券列表 */
	public static final String API_TRANSFERED_IN_LIST = "bond/boughtBondList.html";
	/** 已转出债券列表 */
	public static final String API_TRANSFERED_OUT_LIST = "bond/soldBondList.html";
	/** 到帐记录 */
	public static final String API_REPAYPLANLIST = "account/repayPlan.html";

	/** 邀请好友 */
	public static final String API_INVITE_RECORD = "account/myFriends.html";

	/** 重置密码 */
	public static final String API_RESET_PASSWORD = "account/resetPassword.html";

	/** 流转标投资接口 */
	public static final String API_DO_FLOW_INVEST = "invest/doFlowInvest.html";
	/** 流转标投资界面加载 */
	public static final String API_TO_FLOWINVEST = "invest/toFlowInvest.html";
	/** 流转标投资记录表 */
	public static final String API_FLOWLIST = "invest/flowList.html";
	/** 查看流转标投资记录 */
	public static final String API_FLOW_DETAIL = "invest/flowDetail.html";

	/** 查看借款者上传的资料 */
	public static final String API_BORROWUPLOAD = "invest/borrowUploadList.html";
	/** 配色债券转让查看借款者资料 */
	public static final String API_BOND_BORROWUPLOAD = "bond/borrowUploadList.html";
	/** 体验标列表 */
	public static final String API_EXPERIENCE = "invest/experienceList.html";
	/** 购买债券时，查看债券详情 */
	public static final String API_BONDLIST = "bond/bondList.html";
	/** 债券详情 */
	public static final String API_BOND_DETAIL = "bond/detail.html";
	/** 撤销债券转让 */
	public static final String API_STOP_BOND = "bond/stopBond.html";
	/** 购买债券 */
	public static final String API_TO_BOND = "bond/toBond.html";
	/** 联合借款详情 */
	public static final String API_UNIONBORROW_DETAIL = "unionBorrow/detail.html";
	/** 投标账户记录 */
	public static final String API_MY_INVEST_RECORD = "account/investRecordList.html";
	/** 自动投资记录 */
	public static final String API_MY_AUTO_RECORD = "invest/myAutoLog.html";
	/** 投标账户完成收回记录 */
	public static final String API_MY_COLLECTION_RECORD = "account/investRepayPlan.html";
    /**自动投资设置获取用户信息*/
	public static final String API_AUTHORIZATION = "account/authorization.html";
	/**获取文章*/
	public static final String API_SITE_GETARTICLE = "site/getArticle.html";
	/** 绑定邮箱 */
	public static final String API_BIND_EMAIL = "account/bindEmail.html";
	/** 获取邮箱验证码 */
	public static final String API_EMAIL_GETCODE = "account/getBindEmailCode.html";
	/** 刷新token */
	public static final String API_REFRESH_TOKEN = "user/refreshToken.html";

	/** 用户信息,安全信息 */
	public static final String API_ACCOUNT = "account/basic.html";

	/** 用户信息,资金流水 */
	public static final String API_ACCOUNT_CAPITAL_FLOW = "account/capitalFlow.html";

	/** 用户信息,基本信息 */
	public static final String API_RELAINFO_URL = "account/securityInfo.html";

	/** 用户信息,实名认证 */
	public static final String API_RELANAME_URL = "account/realnameIdentify.html";

	/** 用户信息,银行卡 */
	public static final String API_MYBANK_URL = "account/banklist.html";

	/** 用户信息,银行卡列表 */
	public static final String API_BANKLIST_URL = "account/toAddBank.html";

	/** 用户信息,绑定银行卡 */
	public static final String API_ADDBANK_URL = "account/addBank.html";

	/** 用户信息,禁用银行卡 */
	public static final String API_BANK_DISABLE = "account/disableBank.html";

	/** 用户信息,禁用银行卡 */
	public static final String API_ACCOUNT_DISABLEBANKT = "account/disableBank.html";

	/** 用户信息,手机认证获取验证码 */
	public static final String API_GET_CODE = "user/getResetPwdCode.html";

	/** 用户信息,修改密码获取验证码 */
	public static final String API_GET_PAY_CODE = "account/getResetPaypwdCode.html";

	/** 用户信息,修改密码 */
	public static final String API_PWD_UPDATE = "account/modifyPwd.html";

	/** 用户信息,修改提现密码 */
	public static final String API_PAY_PWD_UPDATE = "account/modifyPaypwd.html";

	/** 用户信息,重置提现密码 */
	public static final String API_RESET_PAY_CODE = "account/resetPaypwd.html";

	/** 用户信息,身份认证验证码 */
	public static final String API_CHECK_CODE = "user/checkResetPwdCode.html";

	/** 用户信息,实名认证 */
	public static final String API_ACCOUNT_REALNAME = "account/realname.html";

	/** 用户信息,实名认证界面加载 */
	public static final String API_ACCOUNT_TOREALNAME = "account/toRealName.html";

	/** 用户信息,个人银行实名认证 */
	public static final String API_ACCOUNT_BANK_REALNAME = "account/bankRealName.html";

	/** 用户信息,个人银行实名认证界面加载 */
	public static final String API_ACCOUNT_TO_PER_REALNAME = "account/toBankRealName.html";

	/** 用户信息,企业银行实名认证 */
	public static final String API_ACCOUNT_BANK_COMPANY = "account/bankComRealName.html";

	/** 用户信息,企业银行实名认证界面加载 */
	public static final String API_ACCOUNT_TO_BANK_REALNAME = "account/toBankComRealName.html";

	/** 用户信息,上传身份证信息 */
	public static final String API_ACCOUNT_UPIDCARD = "account/upload/idcard.html";

	/** 充值 ＜ 整接口*/
	public static final String API_RECHARGE_INPUTPAYPASS = "pay/inputPayPass.html";
	/** 银行卡充值界面加载 */
	public static final String API_BANKCARD_RECHARGE = "account/toRecharge.html";
	/** 充值（用来判断是否为整接口） */
	public static final String API_DORECHARGE = "account/doRecharge.html";
	/** 充值说明 */
	public static final String API_CHARGES_INSTRUCTIONS = "alertpay/active.html";
	/** 邀请好友 */
	public static final String API_INVITE = "extra/userInvite.html";
	/** 设置/修改头像 */
	public static final String API_UPLOADHEAD = "account/uploadAvatar.html";
	/** 修改登录密码 */
	public static final String API_MODIFY_PASSWORD = "account/modifyPassword.html";

	/** 充值记录 */
	public static final String API_MY_RECHARGE_RECORD = "account/rechargeLogList.html";
	/** 充值/到账记录 */
	public static final String API_MY_RECHARGE_RED_PACKET_RECORD = "account/rechargeLogListAndRedEnvelopeLogList.html";
	/** 用户提现请求处理 */
	public static final String API_DOCASH = "account/doCash.html";
	/** 提现记录 */
	public static final String API_MY_CASH_RECORD = "account/cashLogList.html";
	/** 提现接口 */
	public static final String API_TOCASH = "account/toCash.html";
	/** 联合借款_详情接口 */
	public static final String API_UNION_BORROW_INVEST_INIT = "unionBorrow/toInvest.html";
	/**信息披露*/
	public static final String API_INFORMATION_DISCLOSURE ="information/active.html";
	/**联合借款投资详情接口 */
	public static final String API_DO_UNION_BORROW_INVEST = "unionBorrow/noPayPwdInvest.html";
	/**联合借款投资详情接口 */
	public static final String API_DO_UNION_BORROW_PAY = "unionBorrow/payPwdInvest.html";
	/** 夺宝列表 */
	public static final String API_INDIANA_INDIANALIST = "indiana/indianaList.html";
	/** 彩虹币赠送 */
	public static final String API_BIFOST_GIVEN = "rainbowCoins/donation.html";
	/** 用户投资购买债券请求处理 */
	public static final String API_DO_BOND = "bond/noPayPwdInvest.html";
	/** 用户投资购买债券请求处理 */
	public static final String API_DO_PAY_BOND = "bond/payPwdInvest.html";
	/** 安全保障 */
	public static final String API_BOND_SECURITY_ASSURANCE = "bond/securityAssurance.html";
	/** 债权协议 */
	public static final String API_BOND_PROTOCOL = "bond/bondSellProtocolPreview.html";
	/** 发布债权出售 */
	public static final String API_ADD_BOND = "bond/addBond.html";
	/** 风险测评状态判断 */
	public static final String API_GETRISK_TEST_STATUS = "riskTesting/getRiskTestStatus.html";
	/** 风险测评 */
	public static final String API_RISK_ASSESSMENT = "riskTesting/active.html";

	/** 帮助中心 */
	public static final String API_HELP_CENTER = "wx/open/app_question.html";
	/** 使用帮助-关于注册登录*/
	public static final String API_COMMOM_PROBLEMS_REGLOGIN = "themes/theme_default/app/about_regLogin.html";
	/** 使用帮助-账户安全*/
	public static final String API_COMMOM_PROBLEMS_ACCOUNT_SAFE = "themes/theme_default/app/account_safe.html";
	/** 使用帮助-充值提现*/
	public static final String API_COMMOM_PROBLEMS_RECHARGE_CASH = "themes/theme_default/app/recharge_cash.html";
	/** 使用帮助-投资回报*/
	public static final String API_COMMOM_PROBLEMS_TENDER_EARNINGS = "themes/theme_default/app/tender_earnings.html";
	/** 使用帮助-名称解释*/
	public static final String API_COMMOM_PROBLEMS_GLOSSARY = "themes/theme_default/app/glossary.html";
	/** 使用帮助-免责条款*/
	public static final String API_COMMOM_PROBLEMS_RULE = "themes/theme_default/app/rule.html";

	/** 通天塔新手季分享 */
	public static final String API_SHARE_TO_FRIENDS = "freshman/fresh2.html";
	/**快捷充值电子账户转账*/
	public static final String API_ELECTRONIC_RECHARGE ="pay/toEleRecharge.html";
	/**快捷充值请求*/
	public static final String API_DO_ELECTRONIC_RECHARGE ="pay/doEleRecharge.html";

	/**用户验证码(新接口，用来判断是否为整接口） */
	public static final String API_DOCASH_NEW = "cash/doCash.html";
	/** 抢一站 */
	public static final String API_ONESNATCH_DETAIL = "oneSnatch/detail.html";
	/** 抢一站活动说明 */
	public static final String API_SNATCH_TREASURE_ACTIVE = "oneSnatch/active.html";
	/**夺宝订单*/
	public static final String API_SNATCH_TREASURE_ORDER_LIST = "indiana/myLogistics.html";

	 //忘记登录密码 检测手机号码是否存在
    public static final String API_CHECK_PHONE_EXIST = "user/checkPhoneExist.html";
    //重置登录密码
    public static final String API_RESET_PWD = "user/resetPwd.html";

    /**用户弹出对话框 */
    public static final String API_NOTICELIST = "extra/noticeList.html";
    /**用户弹出对话框详情*/
    public static final String API_NOTICEDETAIL = "extra/noticeDetail.html";
    /**用户弹出对话框修改为阅读*/
    public static final String API_EXTRA_MODIFYNOTICE = "extra/modifyNotice.html";
    /**
     * 获取游戏包的下载地址
     */
    public static final String API_GET_GAME_DOWNLOAD_URL = "appgame/getGameUrl.html";
    
	
}
