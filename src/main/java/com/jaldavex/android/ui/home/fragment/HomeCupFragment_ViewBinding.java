/*
 * Binds a HomeCupFragment's tab strip and pager by view id and fills its title array from the
 * resources of the source view's context; unbind releases the two view references, and only once.
 */
package com.jaldavex.android.ui.home.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.jaldavex.android.R;

public class HomeCupFragment_ViewBinding implements Unbinder
{
	private HomeCupFragment target;

	public HomeCupFragment_ViewBinding( HomeCupFragment target, View source )
	{
		this.target = target;

		target.tabLayout = Utils.findRequiredViewAsType( source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class );
		target.viewPage = Utils.findRequiredViewAsType( source, R.id.view_page, "field 'viewPage'", ViewPager.class );
		Context context = source.getContext();
		Resources res = context.getResources();
		target.mTitles = res.getStringArray( R.array.tab_home_cub );
	}

	@Override
	public void unbind()
	{
		HomeCupFragment target = this.target;
		if ( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// Clearing the target first makes a second unbind call hit the exception above instead of
		// nulling the fields again.
		this.target = null;

		target.tabLayout = null;
		target.viewPage = null;
	}
}
