/*
 * Holds process-wide ad settings as mutable statics: ad unit IDs behind getters and setters, view
 * counters, the vacation mode and on/off flags. AdActivity and AdFragment read adDisable and
 * vacation on every ad request, so changing these takes effect on the next request.
 */
package cydano.asjdkfa.connect.ad;

public class AdConfig {

    /**
     * Log tag for ad-related messages.
     */
    public final static String AD_LOG_TAG = "广告TAG";


    /**
     * 穿山甲appId
     */
    private static String AD_APP_ID = "YOUR_AD_APP_ID";

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    /**
     * Replaces the ID for the whole process, with no checks on the value.
     */
    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    /**
     * 穿山甲 开机屏广告 ID
     */
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    /**
     * 穿山甲 激励视频广告 ID
     */
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    /**
     * 穿山甲 插屏广告 ID
     */
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }


    /**
     * 穿山甲 bannerId
     */
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }


    /**
     * 穿山甲 横banner ID
     */
    private static String BannerCodeId_600x150 = "";

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    /**
     * 激励视频需要看的次数
     */
    public static int rewardAmount = 8;

    /**
     * 本次运行期间 在二级页面 显示视频广告的次数
     */
    public static int showVideoCount = 0;

    /**
     * 本次运行期间 在二级页面 显示插页广告的次数
     */
    public static int showDialogAdCount = 0;


    /**
     * 显示插页广告的频率是  dialogAdAmount 次激励视频之后弹出一次插页广告
     */
    public static int dialogAdAmount = 6;

    /**
     * Values for vacation. The shown callers only compare against VACATION_WORKING, so
     * VACATION_OFF_WORK and VACATION_HOLIDAY behave alike there.
     */
    public final static int VACATION_WORKING = 0;

    public final static int VACATION_OFF_WORK = 1;

    public final static int VACATION_HOLIDAY = 2;
    /**
     * 是否在节假日 正常上班 0，法定节假日放假 1，周末及调休 2
     */
    public static int vacation = VACATION_WORKING;

    /**
     * 是否启用广告
     */
    public static boolean isShowAd = true;

    /**
     * The flag that AdActivity and AdFragment actually check: when true, video requests call the
     * close callback immediately, and interstitial and banner requests return without contacting
     * AdManager.
     */
    public static boolean adDisable = false;


    public static String UmengId = "YOUR_UMENG_APP_KEY"; // 友盟id


}
