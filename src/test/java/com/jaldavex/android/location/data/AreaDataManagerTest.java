/*
 * Walks the address picker's data through AreaDataManager, created with the application context.
 * The province list read from the raw region resource has more than one entry, getCities gives a
 * province's cities, and getRegions gives a city's districts. Lookups go by name: the province
 * named here also names its first city, and its districts must include one given name and leave
 * out one from elsewhere.
 */
package com.jaldavex.android.location.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldavex.android.location.bean.CityBean;
import com.jaldavex.android.location.bean.RegionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The address picker: provinces from res/raw/region, then a province's cities, then a city's
 * districts.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaDataManagerTest {

    @Test
    public void pickerWalksFromProvinceToCityToDistrict() {
        AreaDataManager areas = AreaDataManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(areas.getProvinces().size() > 1);

        List<CityBean> cities = areas.getCities("上海市");
        assertEquals("上海市", cities.get(0).getCityName());
        List<String> districts = new ArrayList<>();
        for (RegionBean region : areas.getRegions("上海市")) {
            districts.add(region.getRegionName());
        }
        assertTrue(districts.toString(), districts.contains("黄浦区"));
        // The negative check makes sure getRegions does not mix in districts of another city.
        assertTrue(districts.toString(), !districts.contains("东城区"));
    }
}
