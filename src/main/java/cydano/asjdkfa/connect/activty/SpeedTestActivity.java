/*
 * Measures download speed by streaming a test file on one background thread while a second thread
 * samples the progress once a second and posts results to a main-thread handler, which updates the
 * speed labels and rotates a gauge needle. The two threads share the byte counts and speed held in
 * info. The flag field, set in onResume and cleared in onDestroy, stops the sampling loop and the
 * error tip once the screen is gone. speedTest clears the counters before it starts both threads,
 * and the button stays disabled until the completion message arrives.
 */
package cydano.asjdkfa.connect.activty;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import cydano.asjdkfa.connect.R;
import cydano.asjdkfa.connect.ad.AdActivity;
import cydano.asjdkfa.connect.entity.Info;
import cydano.asjdkfa.connect.entity.SpeedInfo;
import cydano.asjdkfa.connect.util.Utils;

public class SpeedTestActivity extends AdActivity {

    /**
     * True between onResume and onDestroy; GetInfoThread's loop and its completion message, and
     * DownloadThread's error tip, all check it.
     */
    private boolean flag;//标记
    /** The file downloaded for the test; the system property speed.test.url points it elsewhere. */
    public static String testFileUrl = System.getProperty("speed.test.url", "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4");
    /**
     * Written by DownloadThread and read by GetInfoThread; the same object is reused for every
     * run.
     */
    private Info info;//封装信息的对象

    @BindView(R.id.connection_type)
    TextView tv_type;
    @BindView(R.id.now_speed)
    TextView tv_now_speed;
    @BindView(R.id.ave_speed)
    TextView tv_ave_speed;
    @BindView(R.id.start_btn)
    Button btn;
    @BindView(R.id.needle)
    ImageView needle;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.ip)
    TextView tvIp;



    /**
     * The angle the last animation left the needle at, so each rotation starts where the previous
     * one ended.
     */
    private int last_degree = 0;
    private int cur_degree;

    /**
     * Baselines for getNetSpeed, the byte totals in KB and the time in milliseconds; being static,
     * they are shared by every instance.
     */
    private static long lastTotalRxBytes = 0;
    private static long lastTotalTxBytes = 0;
    private static long lastTimeStamp = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_speed;
    }



    /**
     * Runs on the main thread, so the background threads change views only through it: what 291
     * carries a SpeedInfo sample, and what 256 marks the end, setting the current label and needle
     * to zero and enabling the button again.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                SpeedInfo mSpeedInfo = (SpeedInfo) msg.obj;
                tv_now_speed.setText(getSpeed(mSpeedInfo.getNowSpeed()));
                tv_ave_speed.setText(getSpeed(mSpeedInfo.getAveSpeed()));
                // The gauge works in KB/s, so the bytes-per-second speed is divided by 1024 before
                // getDegree maps it to an angle.
                startAnimation((int) mSpeedInfo.getNowSpeed()/1024);
            }
            if (msg.what == 256) {
                tv_now_speed.setText("0KB/S");
                startAnimation(0);
                btn.setText("开始测试");
                btn.setEnabled(true);
            }
        }
    };

    @Override
    protected void init() {
        topBar.setTitle("测网速");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        info = new Info();
        // Called once to store the current traffic totals and time as baselines; the returned
        // string is ignored.
        SpeedTestActivity.getNetSpeed(getApplicationInfo().uid);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedTest();
            }
        });
    }

    /**
     * Stops with an error tip when there is no active network; otherwise it shows the network type
     * and IP, locks the button, clears the counters and starts the download and sampling threads.
     */
    private void speedTest() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        if (networkInfo == null) {
            showErrorTip(topBar, "网络未连接，请检查网络！");
            return;
        }
        tv_type.setText(networkInfo.getTypeName());
        tvIp.setText(Utils.getWIFILocalIpAdress(this));
        btn.setText("测试中");
        btn.setEnabled(false);
        // Clears counters left from a previous test, since info is reused.
        info.hadfinishByte=0;
        info.speed=0;

        info.totalByte = 1024;//先设置1024B的大小来测试，测试完实时速度之后，再通过头部字段获取文件大小

        new DownloadThread().start();//开新线程下载
        new GetInfoThread().start();//开启新线程更新信息，监控文件下载的时的速度，实时更新
    }

    /**
     * Divides by 1024 twice, so 1,048,576 bytes per second becomes "1.00MB/S".
     */
    private String getSpeed(double speed) {
        speed = speed / 1024 / 1024;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(speed)+"MB/S";
    }

    /**
     * Adds each one-second sample of info.speed to a running total and sends both the sample and
     * the mean to the handler; for example, samples of 100 and 300 give an average of 200.
     */
    class GetInfoThread extends Thread {
        @Override
        public void run() {
            double total_speed = 0;
            int count = 0;
            try {
                // Ends when the byte count reaches totalByte or flag clears; DownloadThread sets
                // totalByte to the bytes read once the download ends, whole, short or failed.
                while (info.hadfinishByte < info.totalByte && flag) {
                    Thread.sleep(1000);//每1秒钟更新一次速度
                    total_speed += info.speed;
                    count ++;
                    double ave_speed = total_speed / count;
                    Log.e("Test","cur_speed:"+info.speed+"KB/S"+" ave_speed:"+ave_speed);
                    SpeedInfo mSpeedInfo = new SpeedInfo();
                    mSpeedInfo.setNowSpeed(info.speed);
                    mSpeedInfo.setAveSpeed(ave_speed);
                    Message msg = new Message();
                    msg.obj=mSpeedInfo;
                    msg.arg2=(int)ave_speed;
                    msg.what = 291;
                    handler.sendMessage(msg);
                }
                // Because DownloadThread makes totalByte equal the bytes read, this also fires
                // after a short or failed download, which is what enables the button again.
                if (info.hadfinishByte == info.totalByte && flag) {
                    handler.sendEmptyMessage(256);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*下载线程*/
    class DownloadThread extends Thread {
        /**
         * Reads the file in 1024-byte chunks, adding to info.hadfinishByte and updating info.speed
         * after each read until the stream ends or an exception occurs.
         */
        @Override
        public void run() {
            InputStream is = null;
            try {
                URL url = new URL(testFileUrl);
                URLConnection conn = url.openConnection();
                // A second connection is opened by openStream below; this one is used only for the
                // length header and is closed once it is read.
                conn.connect();
                // An unknown length (-1) keeps GetInfoThread sampling until the download ends.
                info.totalByte = conn.getContentLength() < 0 ? Integer.MAX_VALUE : conn.getContentLength();
                conn.getInputStream().close();
                is = new BufferedInputStream(url.openStream());
                byte byteArr[] = new byte[1024];
                // The counter and start time are set only after the length request, so the header
                // round trip is left out of the timing.
                info.hadfinishByte = 0;
                long startTime = System.currentTimeMillis();

                int read;
                while ((read = is.read(byteArr)) != -1) {
                    long stopTime = System.currentTimeMillis();
                    info.hadfinishByte += read;
                    long time = stopTime - startTime;
                    // The speed is the bytes so far over the elapsed milliseconds, times 1000, so
                    // it is the mean rate since the start in bytes per second. For example,
                    // 2,000,000 bytes after 4000 ms gives 500,000. Reads within the first
                    // millisecond are skipped so there is no division by zero.
                    if(time!=0) {
                        info.speed = info.hadfinishByte / time * 1000;
                    }
                }
                is.close();
            } catch (Exception e) {
                Log.e("", "run: ",e );
                // Posted to the UI thread because the tip touches views, and skipped once
                // onDestroy has cleared flag.
                runOnUiThread(() -> {
                    if (flag) showErrorTip(btn, "测试失败，请重试！");
                });
            } finally {
                info.totalByte = info.hadfinishByte;
                // On the failure path the close inside the try was never reached, so the stream is
                // closed here.
                try {
                    if (is != null) is.close();
                } catch (IOException e) {
                    Log.e("", "run: ", e);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        flag = true;
    }

    /**
     * Turns the needle from its last angle to the angle for the given KB/s over one second,
     * pivoting on its right edge at mid-height; fillAfter keeps it at the end angle.
     */
    private void startAnimation(int speed){
        cur_degree = getDegree(speed);

        RotateAnimation rotateAnimation = new RotateAnimation(last_degree, cur_degree,
                Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        last_degree = cur_degree;
        needle.startAnimation(rotateAnimation);
    }

    /**
     * Returns the device download rate in kB/s since the previous call: the change in received KB,
     * times 1000, over the elapsed milliseconds. For example, 500 KB more after 2000 ms gives 250.
     * It then moves the baselines forward. On the first call the baselines are zero, so the result
     * is not a real rate.
     */
    public static String getNetSpeed(int uid) {
        long nowTotalRxBytes = SpeedTestActivity.getTotalRxBytes(uid);
        long nowTotalTxBytes = SpeedTestActivity.getTotalTxBytes(uid);
        long now = System.currentTimeMillis();
        Log.d("SpeedTest","网络-x----速度-nowTotalTxBytes:"+nowTotalTxBytes+" 时间："+(now - lastTimeStamp)+
                "差量："+(nowTotalTxBytes - lastTotalTxBytes)+" nowTotalTxBytes:"+nowTotalTxBytes+" lastTotalTxBytes:"+lastTotalTxBytes);
        long speedRx =  ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (now - lastTimeStamp));//毫秒转换
        long speedTx =  ((nowTotalTxBytes - lastTotalTxBytes) * 1000 / (now - lastTimeStamp));//毫秒转换

        lastTimeStamp = now;
        lastTotalRxBytes = nowTotalRxBytes;
        lastTotalTxBytes = nowTotalTxBytes;
        Log.d("SpeedTest", "网络-x-速度下行:"+speedRx+" kB/s" +" 上行:"+speedTx+" kB/s");
        return speedRx + " kB/s";
    }

    /** 获取下行包总量 */
    public static long getTotalRxBytes(int uid) {
        // Returns 0 when per-UID stats for uid are unsupported; otherwise it returns the
        // device-wide received total since boot in KB, not the uid's own total.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes()/ 1024);// 转为KB
    }

    /** 获取上行包总量 */
    public static long getTotalTxBytes(int uid) {
        // Makes the same check on the uid's received bytes as getTotalRxBytes, then returns the
        // device-wide sent total in KB.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalTxBytes()/ 1024);// 转为KB
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        flag = false;
    }

    /**
     * Maps KB/s onto a 0–180 degree gauge in linear pieces: 0–512 to 0–60, 512–1024 to 60–90,
     * 1024–3072 to 90–120, 3072–5120 to 120–150 and 5120–10240 to 150–180. For example, 2048 gives
     * 90+(2−1)×15 = 105. Anything above 10240, or negative, falls to the else branch at 180.
     */
    private int getDegree(double speed){
        int result = 60;
        if (speed>=0&&speed<=512){
            result = (int) (speed*15/128);
        }else if(speed>=512&&speed<=1024){
            result = (int) (60+((speed-512)*15/256));
        }else if (speed>=1024&&speed<=3072){
            result = (int) (90+(speed/1024-1)*15);
        }else if(speed>=3072&&speed<=5120){
            result = (int) (120+(speed/1024-3)*15);
        }else if (speed>=5120&&speed<=10240){
            result = (int) (150+(speed/1024-5)*6);
        }else {
            result = 180;
        }
        return result;
    }
}
