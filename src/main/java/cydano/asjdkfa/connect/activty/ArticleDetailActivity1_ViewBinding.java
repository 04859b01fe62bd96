/*
 * Binds the four views of the article screen that shows a picture and text into the activity's
 * fields, and unbind clears them, failing on a second call.
 */
package cydano.asjdkfa.connect.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cydano.asjdkfa.connect.R;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
  private ArticleDetailActivity1 target;

  /**
   * Uses the window's decor view as the search root, so every id must lie somewhere in the
   * activity's content.
   */
  public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topBarLayout, "field 'topbar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Bound as a plain ViewGroup to match the field's declared type, so any container in the
    // layout fits.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.img = null;
    target.content = null;
    target.bannerView = null;
  }
}
