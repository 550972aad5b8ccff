/*
 * Holds the shared string keys and numeric codes that the rest of the app reads instead of
 * repeating literals. These include names of values kept in MMKV storage, push channel names,
 * alert type strings, bundle extra names and goods search filters. It also holds integer codes for
 * order and placement states, two time spans in milliseconds, a fixed map of loading periods and
 * two PEM certificate texts. Everything is static, so no instance is ever needed, and the only
 * code that runs is the map setup when the class loads. Other code depends on the string values,
 * not the constant names, so two constants with the same string are interchangeable.
 */
package com.car.portal.application;

import java.util.HashMap;

/**
 * 存放MMKV的key和其他重复字符串
 */
@SuppressWarnings("ALL")
public class AppConfig {

    /**
     * Each key string is the exact name a value is saved under, so its text must stay the same
     * between releases; changing it leaves earlier stored values unreachable, while renaming the
     * constant itself is harmless.
     */
    public static final String MMKV_SHAREP_NAME_FIRST = "sharep_name_first";
    public static final String MMKV_NOMAL_PARAMS_FIRST = "NOMAL_PARAMS_first";
    public static final String MMKV_CITYLOADSTATUE_FIRST = "city_load_statueis_first";


    /**
     * user and userInfo are different keys, so the two entries are written, read and removed
     * independently of each other.
     */
    public static final String MMKV_KEY_USER = "user";
    public static final String MMKV_KEY_USER_INFO = "userInfo";
    //contactsList
    public static final String MMKV_KEY_CTL = "contactList";
    public static final String MMKV_KEY_CNL = "contactNameList";
    public static final String MMKV_KEY_C_TET_LIST = "contactTelsList";
    public static final String MMKV_KEY_CONTACT_UIDS = "contactUids";
    //UnReadSumList uid&unReadSum
    public static final String MMKV_KEY_UN_READ_SUM_LIST = "UnreadSumList";


    /**
     * 渠道的选择
     */
    public static final String MMKV_KEY_LOGIN_TYPE = "loginType";
    /**
     * The VIVO entries add two more keys built from the base name with _regId and _pushId
     * suffixes, so that channel can carry more than one stored value; the suffixes must match
     * exactly.
     */
    public static final String CHANNEL_TYPE_STRING_JPUSH = "jPush";
    public static final String CHANNEL_TYPE_STRING_MOB = "mobpush";
    public static final String CHANNEL_TYPE_STRING_MI = "mipush";
    public static final String CHANNEL_TYPE_STRING_HUAW = "huaWeiPush";
    public static final String CHANNEL_TYPE_STRING_VIVO = "vivoPush";
    public static final String CHANNEL_TYPE_STRING_VIVO_REGID = "vivoPush_regId";
    public static final String CHANNEL_TYPE_STRING_VIVO_ALIAS = "vivoPush_pushId";
    public static final String CHANNEL_TYPE_STRING_OPPO = "oppoPush";
    /**
     * A single key covers every channel, as its string shows, rather than one time per channel.
     */
    public static final String PUSH_REG_TIME = "all_regId_update_time";
    public static final String MMKV_KEY_CBDB_TIME = "cbdcT";
    public static final String MMKV_KEY_CBDB_COUNT = "cbdcC";
    /**
     * The L on the last factor makes the final multiplication long: 30*24*60*60 is 2,592,000 as an
     * int, and times 1000L gives 2,592,000,000 ms. Without the L the product would exceed
     * Integer.MAX_VALUE (2,147,483,647) and wrap to a negative number.
     */
    public static final long ONE_MONTH_CYCLE_TIME = 30 * 24 * 60 * 60 * 1000L;

    /**
     * The four contract keys are separate, so each contract field keeps its own last saved value.
     */
    public static final String MMKV_KEY_CONTRACT_GOODS_NAME = "contract_goods_name";
    public static final String MMKV_KEY_CONTRACT_PLACE_OF_SIGNING = "contract_place_of_signing";
    public static final String MMKV_KEY_CONTRACT_COURT = "contract_court";
    public static final String MMKV_KEY_CONTRACT_SPECIFICATION = "contract_specification";
    public static final String KAI_PING_GUANG_GAO = "kai_ping_guang_gao";




    /**
     * end MMKV
     * start camera
     */
    public static final String CAMERA_NUMBER_DPF = "CAMERA_NUMBER_DPF";
    public static final String CAMERA_NUMBER_DFN = "CAMERA_NUMBER_DFN";
    public static final String CAMERA_NUMBER_CIRA = "CAMERA_NUMBER_CIRA";

    public static final String STORAGE_NUMBER_MA = "STORAGE_NUMBER_MA";
    public static final String STORAGE_NUMBER_MA_TIME= "STORAGE_NUMBER_MA_TIME";
    public static final String ACCESS_FINE_NUMBER_DFN = "ACCESS_FINE_NUMBER_DFN";

    //final keys
    //user
    public static final String BUNBLE_KEY_1 = "BMTruckInfo";
    public static final String BUNBLE_KEY_2 = "driver";
    //carrier_create
    public static final String BUNBLE_KEY_3 = "goodsinfo";
    public static final String BUNBLE_KEY_4 = "routes";
    //orer_detail
    public static final String BUNBLE_KEY_5 = "data";
    public static final String BUNBLE_KEY_6 = "goods";
    public static final String BUNBLE_KEY_7 = "RouteEntity";
    //===========================================
    public static final String WX_QR_CODE_URL = "https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=";
    /**
     * The codes are zero-based and offset from their names: OPERATION_TYPE_1 is 0 and
     * OPERATION_TYPE_3 is 2.
     */
    public static final int OPERATION_TYPE_1 = 0;
    public static final int OPERATION_TYPE_2 = 1;
    public static final int OPERATION_TYPE_3 = 2;

    /**
     * bosscsecurity App服务提醒：
     * Guaranty 担保提示信息
     * insurance 保险服务推荐
     */
    public static final String ALERT_TYPE = "ALERT_TYPE";

    /**
     * The values mix cases (bosscsecurity, Guaranty, GOODS). String.equals is case-sensitive, so
     * an incoming "guaranty" would not match ALERT_TYPE_GUARANTY.
     */
    public static final String ALERT_TYPE_APP_REMIND = "bosscsecurity";
    public static final String ALERT_TYPE_GUARANTY = "Guaranty";
    public static final String ALERT_TYPE_INSURANCE = "insurance";
    public static final String ALERT_TYPE_GOODS = "GOODS";
    public static final String ALERT_TYPE_SEND_IM = "contact";
    /**
     * ALERT_TYPE_SEND and ALERT_TYPE_SendMessageToUser hold the same string "SendMesToUs", so
     * comparing against either gives the same result.
     */
    public static final String ALERT_TYPE_SEND = "SendMesToUs";

    public static final String ALERT_TYPE_APPLY_OK = "APPLY_OK";
    public static final String ALERT_TYPE_HOT_UPDATE = "HOTUPDATE";

    public static final String ALERT_TYPE_NEWUSER = "NEWUSER";

    /**
     * ALERT_TYPE_GOODS_ASSIGN and ALERT_TYPE_GOODS_ASSGIN hold identical strings, so they can be
     * used interchangeably.
     */
    public static final String ALERT_TYPE_GOODS_ASSIGN = "goods_assign";
    public static final String ALERT_TYPE_GOODS_ASSGIN = "goods_assign";
    /**
     * ORDER is a prefix of ORDER_IN, so a startsWith("ORDER") check would accept both; only an
     * exact equals tells them apart.
     */
    public static final String ALERT_TYPE_ORDER = "ORDER";
    public static final String ALERT_TYPE_ORDER_IN = "ORDER_IN";
    public static final String ALERT_TYPE_PAY = "PAY";
    public static final String ALERT_TYPE_CALL = "CALL";
    public static final String ALERT_TYPE_MOTORCADE = "MOTORCADE";

    /**
     * The success and failure insurance types differ only in their last word, ok versus fail.
     */
    public static final String ALERT_TYPE_GOODS_ORDER_INSURANCE_COMPANY_OK = "pGoodsOrder_insurance_ok";
    public static final String ALERT_TYPE_GOODS_ORDER_INSURANCE_COMPANY_fail = "pGoodsOrder_insurance_fail";
    /**
     * APPLY is likewise a prefix of APPLY_OK and APPLY_REFUSE, so exact comparison is needed to
     * separate the three.
     */
    public static final String ALERT_TYPE_APPLY = "APPLY";
    public static final String ALERT_TYPE_APPLY_REFUSE = "APPLY_REFUSE";

    public static final String PRIVACY_AGREE = "PRIVACY_AGREE";

    public static final String ALERT_TYPES_SYS = "SYS";


    public static final String ALERT_TYPE_SendMessageToUser = "SendMesToUs";

    public static final String GOODS_INSURANCE = "goods_insurance";

    /**
     * AUTH_FACE and AUTH_FACE_FALSE are separate keys rather than one key holding true or false,
     * so each must be read and cleared on its own.
     */
    public static final String AUTH_FACE = "AUTH_FACE";
    public static final String AUTH_FACE_FALSE = "AUTH_FACE_FALSE";
    public static final String HAS_SELECT_USER_TYPE = "HAS_SELECT_USER_TYPE";


    /**
     * channelID
     */
    public static final String CREATE_NOTIFICATION_CHANNEL = "first_create_notification_channel";
    public static final String UPDATE_NOTIFY_TIME = "UPDATE_WARN_TIME";

    //baidu ai
    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";

    //baidu_face
    public static String licenseFileName = "idl-license.face-android";
    public static String licenseID = "android-trunk-face-face-android";
    /**
     * The version and its time are kept under two separate keys and are not updated together
     * automatically.
     */
    public static final String MMKV_KEY_DB_VERSION = "DB_VERSION";
    public static final String MMKV_KEY_DB_VERSION_TIME = "DB_VERSION_TIME";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";


    public static final String MMKV_LAST_CHECK_TIME = "last_check_time_mmkv";
    /**
     * This is two days in milliseconds: 2*24*60*60*1000L = 172,800,000. The per-permission
     * apply-time keys that follow (store, camera, phone, and location further down) are separate,
     * so each can be tracked on its own.
     */
    public static final long RIGHT_TIME_CYCLE = 2 * 24 * 60 * 60 * 1000L;
    public static final String STORE_RIGHT_APPLY_TIME = "store_right_apply_time";
    public static final String CAMERA_RIGHT_APPLY_TIME = "camera_right_apply_time";
    public static final String PHONE_RIGHT_APPLY_TIME = "phone_right_apply_time";
    public static final String MMKV_KEY_FIRST_INSTALL = "FirstInstall";

    /**
     * Like the camera keys, these use their own identifier as the stored string.
     */
    public static final String PERMISSION_DIALOG_NUMBER = "PERMISSION_DIALOG_NUMBER";
    public static final String PERMISSION_SDK = "PERMISSION_SDK";
    public static final String PERMISSION_READ_PHONE_STATE = "PERMISSION_READ_PHONE_STATE";

    /**
     * The three insurance switch keys share a prefix but are independent entries, so setting the
     * switch does not set its URL or detail.
     */
    public static final String SWITCH_INSURANCE = "switch_insurance";
    public static final String SWITCH_INSURANCE_URL = "switch_insurance_url";
    public static final String SWITCH_INSURANCE_DETAIL = "switch_insurance_detail";

    public static final String LOCATION_SWITCH = "location_switch";
    public static final String RECHARGE_ACTIVITY = "recharge_activity";
    public static final String RECHARGE_ACTIVITY_DESC = "recharge_activity_desc";

    public static final String LOCATION_RIGHT_APPLY_TIME = "location_right_apply_time";
    /**
     * Stored names are matched letter for letter, including case, as in "CHECK_funcation_time", so
     * any new reader must reuse these constants rather than retype the text.
     */
    public static final String MMKV_KEY_CHECK_FUNCATION_TIME="CHECK_funcation_time";
    public static final String MMKV_KEY_CHECK_PUSH_CHANNCEL_TIME="CHECK_PUSH_CHANNCEL_time";

    /*
       注册进去返回数据
     */
    public static final String MMKV_KEY_USER_INFO_FULFILL = "MMKV_KEY_USER_INFO_FULFILL";

    /**
     * 订单状态
     */
    public static final int STATE_1_NEW = 0;
    public static final int STATE_1_OK = 1;
    public static final int STATE_1_REFUSED = 2;
    public static final int STATE_1_PAY = 3;
    public static final int STATE_1_CONRTACT = 4;
    public static final int STATE_1_FINISH = 5;
    public static final int STATE_2_TRANSPORT_START = 6;
    public static final int STATE_2_TRANSPORT_END = 7;
    public static final int STATE_2_TRANSPORT_CLOSE = 8;
    public static final int STATE_CANCAL = 9;

    public static final int STATE_ACCOMPLISH = 11;
    public static final int STATE_1_PAY_FREIGHT = 13;
    public static final int STATE_CONFIRM_GOODS = 15;

    /**
     * Placement codes are not in numeric order (0, 1, 2, 5, then 4 and 6 to 10), and 3 is unused.
     * PLACE_START_CANCEL and STATE_COMPLAINT are both 10, so they cannot both be case labels in
     * one switch, because Java rejects duplicate labels.
     */
    public static final int PLACE_START_ALL = 0;
    public static final int PLACE_START_PROCESS = 1;
    public static final int PLACE_START_OK = 2;
    public static final int PLACE_START_COMMENT = 5;

    public static final int PLACE_START_SEND_CAR = 4;
    public static final int PLACE_START_PRICING = 6;
    public static final int PLACE_START_CONFIRM = 7;
    public static final int PLACE_START_PAY = 8;
    public static final int PLACE_START_RECEIPT = 9;
    public static final int PLACE_START_CANCEL = 10;
    public static final int STATE_COMPLAINT = 10;

    /**
     * Double-brace initialisation creates an anonymous HashMap subclass whose instance block fills
     * four entries once, when the class loads. The final modifier only fixes the reference, so the
     * contents can still be changed with put or remove. get on any other key, for example 12,
     * returns null.
     */
    public static final HashMap<Integer, String> LOADING_PERIODS = new HashMap<Integer, String>() {{
        put(10, "上午");
        put(15, "下午");
        put(18, "晚上");
        put(23, "全天");
    }};

    /**
     * The four popover keys are independent entries; IndexNoticeInfo keeps a naming style
     * different from its three siblings.
     */
    public static final String MMKV_KEY_POPOVER_MAX = "popover_max_id";
    public static final String MMKV_KEY_POPOVER_TIME = "popover_time";
    public static final String MMKV_KEY_POPOVER_READ = "popover_read";
    public static final String MMKV_KEY_POPOVER_INI = "IndexNoticeInfo";

    public static final String SKIP_GUIDE = "SKIP_GUIDE";
    /**
     * This channel name is defined apart from the channel group above, so code that lists channels
     * by hand must include it separately.
     */
    public static final String CHANNEL_TYPE_STRING_FLYME = "FlymePush";
    /**
     * Each first-import flag has its own key, so marking one import done leaves the others unset.
     */
    public static final String MMKV_FIRST_IMPORT_USERINFO = "mmkv_first_import";
    public static final String MMKV_FIRST_IMPORT_ONCE_ACTIVE = "mmkv_first_import_ONCE_ACTIVE";

    public static final String MMKV_FIRST_IMPORT_NOMAL = "mmkv_first_import_NOMAL";
    public static final String MMKV_FIRST_IMPORT_LOCATION_ADDRESS = "mmkv_location_address_first";
    public static final String MMKV_FIRST_IMPORT_CITYLOADSTATUE = "mmkv_first_import_CITYLOADSTATUE";

    /**
     * Unlike apiKey and secretKey, these IDs are final and cannot be reassigned at runtime.
     */
    public static final String ZJSDK_APP_ID = "YOUR_ZJSDK_APP_ID";
    public static final String ZJSDK_STIMULATE_ID = "YOUR_ZJSDK_STIMULATE_ID";
    public static final String ZJSDK_BANNER_ID = "YOUR_ZJSDK_BANNER_ID";
    public static final String ZJSDK_SPLASH_ID = "YOUR_ZJSDK_SPLASH_ID";
    public static final String MMKV_IMG_SIGN = "img_sign";
    public static final String MMKV_CHECK_FACE_COUNT = "checkFace_count";


    /**
     * CBDC_DISCOUNT_1_NAME stores an upper-case string while its siblings are lower-case; the
     * exact text is what has to match.
     */
    public static final String CANCAL_ORDER = "CANCAL_ORDER";
    public static final String CBDC_REGISTER_URL = "cbdc_register_url";
    public static final String CBDC_HAS_OPEN = "user_has_open";
    public static final String CBDC_DISCOUNT_1 = "cbdc_discount_1";
    public static final String CBDC_DISCOUNT_1_NAME = "CBDC_DISCOUNT_1_NAME";
    public static final String CBDC_DISCOUNT_1_OTHERPARAMETER = "cbdc_discount_1_otherParameter";

    /**
     * Start and end city each have a CODE and a NAME key, written separately, so the two can drift
     * apart if only one is updated. The start code string ends in upper-case "CODE" and the end
     * code in lower-case "code".
     */
    public static final String GOODS_SEARCH_CITY_START_CODE = "goods_search_city_start_CODE";
    public static final String GOODS_SEARCH_CITY_START_NAME = "goods_search_city_start_NAME";
    public static final String GOODS_SEARCH_CITY_END_CODE = "goods_search_city_end_code";
    public static final String GOODS_SEARCH_CITY_END_NAME = "goods_search_city_end_name";
    public static final String GOODS_SEARCH_CITY_LIST = "goods_search_city_list";
    /**
     * Each car filter has a plain key and a _V key, which are stored and read as unrelated
     * entries.
     */
    public static final String GOODS_SEARCH_CAR_TYPE = "goods_search_car_type";
    public static final String GOODS_SEARCH_CAR_TYPE_V = "goods_search_car_type_v";
    public static final String GOODS_SEARCH_CAR_LENGTH = "goods_search_car_length";
    public static final String GOODS_SEARCH_CAR_LENGTH_V = "goods_search_car_length_v";

    public static final String MMKV_GOODSADD_TYPE_FIRST = "goodsAdd_type_first";
    public static final String MMKV_CAR_LENGTH_FIRST = "MMKV_CAR_LENGTH_FIRST";
    public static final String MMKV_FONT_SIZE_FIRST = "font_size_is_first";
    /**
     * The goods name and packaging records are kept under separate keys, each spelled the same as
     * its constant.
     */
    public static final String MMKV_KEY_GOODS_NAMES_RECORD = "MMKV_KEY_GOODS_NAMES_RECORD";
    public static final String MMKV_KEY_GOODS_PACKAGING_RECORD = "MMKV_KEY_GOODS_PACKAGING_RECORD";

    /**
     * The text is a PEM block: a BEGIN line, base64 body lines and an END line. The embedded \n
     * separators are needed because PEM parsers expect line breaks between those parts. This
     * string has no newline after the END line.
     */
    public static final String cer =
            "-----BEGIN CERTIFICATE-----\n" +
                    "MIIFpTCCBI2gAwIBAgIQAbs+pBX4jwHQr087Uv2cmDANBgkqhkiG9w0BAQsFADBy\n" +
                    "MQswCQYDVQQGEwJDTjElMCMGA1UEChMcVHJ1c3RBc2lhIFRlY2hub2xvZ2llcywg\n" +
                    "SW5jLjEdMBsGA1UECxMURG9tYWluIFZhbGlkYXRlZCBTU0wxHTAbBgNVBAMTFFRy\n" +
                    "dXN0QXNpYSBUTFMgUlNBIENBMB4XDTE5MDcyODAwMDAwMFoXDTIwMDkyNTEyMDAw\n" +
                    "MFowGDEWMBQGA1UEAxMNd3d3LjU2aG1jLmNvbTCCASIwDQYJKoZIhvcNAQEBBQAD\n" +
                    "ggEPADCCAQoCggEBALWNgpcKxakmebSp6hBN99XMeUx9zbJaZItKrb/ZRWQpeBj2\n" +
                    "9o7iUz/SrGt0llQbP2HQ5kf09u0HgBYdUgPRVPvyHMqWg8UVVRmAuTdDKw41vcO2\n" +
                    "sw8oGM0612j/5YISN1N7pVKhFpL+l9mvYydAXAkF0NjGXaWi7l2QOYZyzJmTRRwL\n" +
                    "M6mjbqhzMo3wY+SP3bg11gfTquYVpbE6Wh2eHVy8/t/By1DSnQpuwtTOx3wCumzM\n" +
                    "BvevoFXw5cfjEUmB28SuIBQNd315I9KBFaLrzZIq/GckcNeMj7sRCTseXVrSIxFO\n" +
                    "S7z2Mxh7JomEsGJFpvaLQRdD9nE/RYAvdCEUyykCAwEAAaOCAo8wggKLMB8GA1Ud\n" +
                    "IwQYMBaAFH/TmfOgRw4xAFZWIo63zJ7dygGKMB0GA1UdDgQWBBQF9a6yBMGjpYHh\n" +
                    "DIQ3PnrRv9xeFjAjBgNVHREEHDAagg13d3cuNTZobWMuY29tggk1NmhtYy5jb20w\n" +
                    "DgYDVR0PAQH/BAQDAgWgMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjBM\n" +
                    "BgNVHSAERTBDMDcGCWCGSAGG/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3\n" +
                    "dy5kaWdpY2VydC5jb20vQ1BTMAgGBmeBDAECATCBkgYIKwYBBQUHAQEEgYUwgYIw\n" +
                    "NAYIKwYBBQUHMAGGKGh0dHA6Ly9zdGF0dXNlLmRpZ2l0YWxjZXJ0dmFsaWRhdGlv\n" +
                    "bi5jb20wSgYIKwYBBQUHMAKGPmh0dHA6Ly9jYWNlcnRzLmRpZ2l0YWxjZXJ0dmFs\n" +
                    "aWRhdGlvbi5jb20vVHJ1c3RBc2lhVExTUlNBQ0EuY3J0MAkGA1UdEwQCMAAwggEF\n" +
                    "BgorBgEEAdZ5AgQCBIH2BIHzAPEAdgDuS723dc5guuFCaR+r4Z5mow9+X7By2IMA\n" +
                    "xHuJeqj9ywAAAWw3EBT9AAAEAwBHMEUCIBevSQuaNytg8kRo4fDE/Q5uSx+Ya5L9\n" +
                    "pA94zIGDhwSDAiEA4TPwDlrgCj14BRiz5ge6O8vAB9YoyZxDUr3cjXA7AyUAdwCH\n" +
                    "db/nWXz4jEOZX73zbv9WjUdWNv9KtWDBtOr/XqCDDwAAAWw3EBVBAAAEAwBIMEYC\n" +
                    "IQDkrD7qbzQJqC7SVTbddLsBf1GODo01dzgYDg1JHkFnugIhAN2fi/Q1w06jTi8r\n" +
                    "M6YLUA9jnnePf6qAFJ3EU132KfTPMA0GCSqGSIb3DQEBCwUAA4IBAQCKkdfPJ5Js\n" +
                    "qhsX8tBBf2mNMtKLyWD0Xhr0leaRjbaIVuEMiMFHYZn/APEZvs1b1crCZbhYIkpP\n" +
                    "90lN41qA1JiOCcL5KVpVNnYawqcCy5zfST0zCQTDnRqVHrCdwFm6D82q2+glljsq\n" +
                    "/SqzYyqKex68vdY6i1j4B32ny1GTKdmfAdVLms47sqENM1PeJo40JR3zoJGxJcVL\n" +
                    "dXmoDGz+7Zmv1ufb40PsEVfr9m7jmtR5x4F7BNHUf9ZfxfLDQODqW8zMIQpn9kXR\n" +
                    "iBBKb8ayHNliWJi/HP4KrWHysFc7asvGDPb8eQAdjeeNvtx4XDQLslF/8l260xSr\n" +
                    "74AZ4oUgZxx4\n" +
                    "-----END CERTIFICATE-----";

        /**
         * Same PEM layout as cer, but this one ends with a trailing newline after the END line;
         * both forms are accepted by common PEM readers.
         */
        public static final String cerTest = "-----BEGIN CERTIFICATE-----\n" +
            "MIIGCTCCBPGgAwIBAgIQBwESBpZ+4ahglVHbi+iYCzANBgkqhkiG9w0BAQsFADBy\n" +
            "MQswCQYDVQQGEwJDTjElMCMGA1UEChMcVHJ1c3RBc2lhIFRlY2hub2xvZ2llcywg\n" +
            "SW5jLjEdMBsGA1UECxMURG9tYWluIFZhbGlkYXRlZCBTU0wxHTAbBgNVBAMTFFRy\n" +
            "dXN0QXNpYSBUTFMgUlNBIENBMB4XDTIxMDkyMjAwMDAwMFoXDTIyMTAyMDIzNTk1\n" +
            "OVowFTETMBEGA1UEAwwKKi5vaWNwLnZpcDCCASIwDQYJKoZIhvcNAQEBBQADggEP\n" +
            "ADCCAQoCggEBAL2Nc9vzeIxrcuMxypKomIDXkQIBLv2DbmI8wIJKJvsTkkIMAX1L\n" +
            "nQ/8tIPe7k2FSNE0SNZBo+n1qosw05tiY8IOi9jd6Dc5GTmbMgcEIzKoOtdh4w1h\n" +
            "p28Jaccxhb2n4QqaZDNfesAZqOv5zblLvKrdwK4vHqP+39Ktft+voSl9MsNS+CnU\n" +
            "SifKjrh8FMn9cafAe0m4exztSeQPHeSiYFoQOyqgmgN5ad2w8kjrX4gxJ+Ur7DAQ\n" +
            "cJHO4vvVHe73JEqLJX6Yzpvd8r4bmct9vDSK6G7yPf0Yh7cUIkt9spIthOHgIWg3\n" +
            "3tKp0+50P42HcuBzSLoc6x1xTROVVP0Sya0CAwEAAaOCAvYwggLyMB8GA1UdIwQY\n" +
            "MBaAFH/TmfOgRw4xAFZWIo63zJ7dygGKMB0GA1UdDgQWBBRMvdrmiulKwJmDUGCD\n" +
            "l+Ew3fSGNjAfBgNVHREEGDAWggoqLm9pY3AudmlwgghvaWNwLnZpcDAOBgNVHQ8B\n" +
            "Af8EBAMCBaAwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMD4GA1UdIAQ3\n" +
            "MDUwMwYGZ4EMAQIBMCkwJwYIKwYBBQUHAgEWG2h0dHA6Ly93d3cuZGlnaWNlcnQu\n" +
            "Y29tL0NQUzCBkgYIKwYBBQUHAQEEgYUwgYIwNAYIKwYBBQUHMAGGKGh0dHA6Ly9z\n" +
            "dGF0dXNlLmRpZ2l0YWxjZXJ0dmFsaWRhdGlvbi5jb20wSgYIKwYBBQUHMAKGPmh0\n" +
            "dHA6Ly9jYWNlcnRzLmRpZ2l0YWxjZXJ0dmFsaWRhdGlvbi5jb20vVHJ1c3RBc2lh\n" +
            "VExTUlNBQ0EuY3J0MAkGA1UdEwQCMAAwggF+BgorBgEEAdZ5AgQCBIIBbgSCAWoB\n" +
            "aAB2ACl5vvCeOTkh8FZzn2Old+W+V32cYAr4+U1dJlwlXceEAAABfAwFPocAAAQD\n" +
            "AEcwRQIgNMocRYK8ck0RQ2dVgdz9LCEgYRQ1i03tlqpozaSYl8ECIQCKaoukjjPQ\n" +
            "QSl+94IanqlR9GPenlaKgt55K7Z+S0cRHAB2AEHIyrHfIkZKEMahOglCh15OMYsb\n" +
            "A+vrS8do8JBilgb2AAABfAwFPoAAAAQDAEcwRQIhALLPSiLew+KqnT27zPLws4gT\n" +
            "UZ03SUWHUlhdioyy6+zGAiANFqnTT8hA1d0J1G5bp8RHCbf8JGYuUTm1nGd9lAMK\n" +
            "QQB2AN+lXqtogk8fbK3uuF9OPlrqzaISpGpejjsSwCBEXCpzAAABfAwFPsgAAAQD\n" +
            "AEcwRQIgWGtpHsUU0NkRTwjmMuM6+qYaM65xH7d8KJmgc2SRjAQCIQCMgIdjKlOk\n" +
            "XfoaLvqGvrXnHm6tvn/fWRe/YHwiLJoOBjANBgkqhkiG9w0BAQsFAAOCAQEAc07e\n" +
            "ljltEE1AEDOFyEYUqSFlFONYqS4KihhnDn6ZiCNQ3mTuWnM9ayjztJR7palRSPJz\n" +
            "TCOf54X9qGK6I43APa0I0JMRQqb9JquqWO40K946MHK/3Y/w14JFpP32RXAC/rGW\n" +
            "mTtMh3WQT62y7wTSn9+Q4IWFmCa42apWN9x1B2zx0EfBXytCOM4aYrGd2FzLUHrV\n" +
            "BI8aQc0YeDS7x5TmoAuKMhePWuOxToA9DUpJx+7TtVbRPSZk4e2jV4xbpNExy6AH\n" +
            "o9I6u46CPKslVbpNOxfi807lBw6k/z7LOJ+UETovbnmrmGt1NTCQCvZfZaiVp7oP\n" +
            "7xabwf9DNvBl4ae2ug==\n" +
            "-----END CERTIFICATE-----\n";
}
