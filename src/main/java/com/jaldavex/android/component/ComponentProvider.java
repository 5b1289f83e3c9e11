/*
 * Gives callers the ApiService built by the app-wide component.
 */
package com.jaldavex.android.component;

import com.jaldavex.android.api.ApiService;

public interface ComponentProvider {

    ApiService provideAppComponent();
}
