/*
 * Wires a SchoolHeadAdapter.ViewHolder to its layout: it finds the banner pager, the search field
 * and the search button by id and stores them in the holder. unbind drops those references and the
 * target, and a second call throws.
 */
package com.vallero.jjzx.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.AdViewPager;

public class SchoolHeadAdapter$ViewHolder_ViewBinding<T extends SchoolHeadAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SchoolHeadAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, the lookup throws with the quoted field
    // name.
    target.adview = Utils.findRequiredViewAsType(source, R.id.ad_view_pager, "field 'adview'", AdViewPager.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'mTextSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adview = null;
    target.mEditSearch = null;
    target.mTextSearch = null;

    this.target = null;
  }
}
