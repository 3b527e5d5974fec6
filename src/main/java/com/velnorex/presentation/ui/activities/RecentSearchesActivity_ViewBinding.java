/*
 * Fills the toolbar, list, loading spinner and error layout fields of RecentSearchesActivity from
 * the given root view, or from the activity's decor view when the one-argument constructor is
 * used. Each lookup fails if its id is missing or the view has the wrong type. unbind sets those
 * fields back to null and can run only once.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class RecentSearchesActivity_ViewBinding implements Unbinder {
  private RecentSearchesActivity target;

  public RecentSearchesActivity_ViewBinding(RecentSearchesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecentSearchesActivity_ViewBinding(RecentSearchesActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'mErrorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecentSearchesActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLoading = null;
    target.mErrorLayout = null;
  }
}
