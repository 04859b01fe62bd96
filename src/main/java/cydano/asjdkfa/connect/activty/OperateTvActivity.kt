/*
 * Shows an operate screen titled with the brand name passed in, with a back button and a small
 * banner, and runs a simulated device check. The companion's operate stores the name in a "title"
 * extra, and init reads it into the top bar. start then shows a loading state and later reports
 * that no television was found.
 */
package cydano.asjdkfa.connect.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import cydano.asjdkfa.connect.R
import cydano.asjdkfa.connect.ad.AdActivity

class OperateTvActivity : AdActivity() {
    companion object {
        fun operate(context: Context, title: String) {
            val intent = Intent(context, OperateTvActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.sctivity_operate_tv
    }

    override fun init() {
        // A launch without the extra gives a null title.
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(intent.getStringExtra("title"))
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton()
            .setOnClickListener { finish() }

        showSecondPage_SmallBanner( findViewById<FrameLayout>(R.id.bannerView))
    }

    fun start(v: View) {
        showLoading("正在检测...")
        // Shows a loading state for five seconds, then reports that no device was found, unless
        // the screen has closed by then
        findViewById<QMUITopBarLayout>(R.id.topbar).postDelayed(object : Runnable {
            override fun run() {
                if (isDestroyed) return
                Toast.makeText(activity, "未检测到电视设备", Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        }, 5000)
    }
}
