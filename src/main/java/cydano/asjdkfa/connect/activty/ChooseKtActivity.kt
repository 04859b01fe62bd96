/*
 * Shows a list of brand names for one of four appliance categories and, for two of them, opens a
 * matching operate screen when a name is tapped. The companion's choose starts this screen with an
 * integer "type" extra. init reads that extra once, wires the list and its click handler, then
 * fills the list through one of four init methods picked by the same type. The adapter and type
 * fields are shared by init and the click handler, so both are set before any item can be tapped.
 * A small banner is placed in the bannerView frame last.
 */
package cydano.asjdkfa.connect.activty

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import cydano.asjdkfa.connect.R
import cydano.asjdkfa.connect.ad.AdActivity
import cydano.asjdkfa.connect.adapter.ChooseAdapter

class ChooseKtActivity : AdActivity() {
    companion object {
        /**
         * Types 0 to 3 select the air conditioner, television, fan and projector lists, which init
         * reads back from the "type" extra.
         */
        fun choose(context: Context, type: Int) {
            val intent = Intent(context, ChooseKtActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_choose_kt
    }

    private lateinit var adapter: ChooseAdapter
    private var type = 0
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton()
            .setOnClickListener { finish() }
        // A launch without the extra yields 0, so it shows the air conditioner list.
        type = intent.getIntExtra("type", 0)
        adapter = ChooseAdapter()
        // The tapped brand name becomes the next screen's title. Type 0 opens OperateKtActivity,
        // type 1 opens OperateTvActivity, and other types start nothing on tap. The cast to String
        // holds because only string arrays are loaded into the adapter.
        adapter.setOnItemClickListener { _, _, position ->
            when (type) {
                0 -> OperateKtActivity.operate(activity, adapter.getItem(position) as String)
                1 -> OperateTvActivity.operate(activity, adapter.getItem(position) as String)
            }
        }
        findViewById<RecyclerView>(R.id.list).layoutManager =
            LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        // Any type outside 0 to 3 leaves the list empty and sets no title.
        when (type) {
            0 -> initKt()
            1 -> initTv()
            2 -> initFs()
            3 -> initTyy()
        }
        showSecondPage_SmallBanner( findViewById<FrameLayout>(R.id.bannerView))

    }

    /**
     * Each of the four init methods sets the top bar title and replaces the adapter's data with a
     * mutable copy of its fixed name array. Every array ends with the catch-all entry.
     */
    private fun initKt() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("选择空调品牌")
        val brands =
            arrayOf(
                "格力",
                "海尔",
                "美的",
                "长虹",
                "志高",
                "华宝",
                "科龙",
                "TCL",
                "格兰仕",
                "华凌",
                "奥克斯",
                "春兰",
                "新科",
                "海信",
                "新飞",
                "三星",
                "三洋",
                "日立",
                "惠而浦",
                "伊莱克斯",
                "LG",
                "夏普",
                "松下",
                "康佳",
                "其他"
            )
        adapter.setNewInstance(brands.toMutableList())
    }

    private fun initTv() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("选择电视品牌")
        val brands =
            arrayOf(
                "索尼",
                "长虹",
                "三星",
                "创维",
                "TCL",
                "康佳",
                "海信",
                "海尔",
                "飞利浦",
                "厦华",
                "王牌",
                "高路华",
                "金星",
                "北京",
                "熊猫",
                "牡丹",
                "高士达",
                "环宇",
                "海虹",
                "其他"
            )
        adapter.setNewInstance(brands.toMutableList())
    }

    private fun initFs() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("选择风扇品牌")
        val brands =
            arrayOf(
                "美的",
                "艾美特",
                "格力",
                "先锋",
                "华生",
                "联创",
                "海尔",
                "富士宝",
                "长城",
                "宝尔玛",
                "其他"
            )
        adapter.setNewInstance(brands.toMutableList())
    }

    private fun initTyy() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("选择投影仪品牌")
        val brands =
            arrayOf(
                "雅图",
                "明基",
                "联想",
                "宏基",
                "纽曼",
                "海尔",
                "爱普生",
                "索尼",
                "日立",
                "松下",
                "三洋",
                "夏普",
                "普乐士",
                "日电",
                "三菱",
                "佳能",
                "三星",
                "戴尔",
                "富可视",
                "科视",
                "优派",
                "其他"
            )
        adapter.setNewInstance(brands.toMutableList())
    }
}
