/*
 * Robolectric tests load the app once and check its generated resource IDs, manifest metadata, ad
 * view attributes and theme against the packaged resources.
 */
package com.cynetro.supersonic;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	android.app.Application app = RuntimeEnvironment.getApplication();

	@Test
	public void idsNameTheirResources() throws Exception {
		// Skips R.styleable because its fields are attribute arrays and indices rather than
		// resource IDs; style names with dots appear as underscores in field names, hence the
		// replace.
		for (Class<?> type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var f : type.getFields())
					assertEquals("com.cynetro.supersonic:" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).replace("Theme.", "Theme_"));
	}

	@Test
	public void manifestAdAttributesAndTheme() throws Exception {
		var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
		// Only adUnitId is supplied, so adSize must stay unset.
		var ad = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("unit", ad.getString(R.styleable.AdsAttrs_adUnitId));
		assertFalse(ad.hasValue(R.styleable.AdsAttrs_adSize));
		// Index 0 is the single requested windowFullscreen attribute; the false default makes a
		// missing value fail.
		assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector, new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
	}
}
