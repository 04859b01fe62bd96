/*
 * Connects SpeedTestActivity's view fields to its layout. The constructor looks up each view by
 * id, by default in the activity's decor view, casts it to the field's type and assigns it. unbind
 * clears the stored target and all seven fields.
 */
package cydano.asjdkfa.connect.activty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;

public class SpeedTestActivity_ViewBinding implements Unbinder {
  private SpeedTestActivity target;

  public SpeedTestActivity_ViewBinding(SpeedTestActivity target) {
    // Binding against the decor view searches the whole window, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SpeedTestActivity_ViewBinding(SpeedTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is not found or the view has a
    // different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.connection_type, "field 'tv_type'", TextView.class);
    target.tv_now_speed = Utils.findRequiredViewAsType(source, R.id.now_speed, "field 'tv_now_speed'", TextView.class);
    target.tv_ave_speed = Utils.findRequiredViewAsType(source, R.id.ave_speed, "field 'tv_ave_speed'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'btn'", Button.class);
    target.needle = Utils.findRequiredViewAsType(source, R.id.needle, "field 'needle'", ImageView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.ip, "field 'tvIp'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeedTestActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tv_type = null;
    target.tv_now_speed = null;
    target.tv_ave_speed = null;
    target.btn = null;
    target.needle = null;
    target.tvIp = null;
  }
}
