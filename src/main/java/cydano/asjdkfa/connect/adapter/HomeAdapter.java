/*
 * Binds Wi-Fi entries from IWifi to item_wifi rows. Each row shows the network's name and switches
 * two icons according to whether that network is the connected one.
 */
package cydano.asjdkfa.connect.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hacknife.wifimanager.IWifi;

import cydano.asjdkfa.connect.R;

public class HomeAdapter extends BaseQuickAdapter<IWifi, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_wifi);
    }

    @Override
    protected void convert(BaseViewHolder helper, IWifi item) {
        helper.setText(R.id.title,item.name());
        // Both icons are set in each branch because recycled rows keep the images from their last
        // binding.
        if (item.isConnected()){
            helper.setImageResource(R.id.connect,R.mipmap.connect_icon);
            helper.setImageResource(R.id.img,R.mipmap.wifi_connect_icon);
        }else {
            helper.setImageResource(R.id.connect,R.mipmap.item_connect_icon);
            helper.setImageResource(R.id.img,R.mipmap.wifi_icon);
        }

    }

}
