/*
 * Checks that app_name has one and the same resource number in StringRes, this package's R,
 * Strings, com.alteza.R and com.alteza.res.R, and that the app's resources resolve that number
 * back to the entry name "app_name".
 */
package com.alteza.gallery;

import static org.junit.Assert.assertEquals;

import com.alteza.res.StringRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void pinnedNumbersNameTheirResourcesInEveryRPackage() {
        assertEquals(StringRes.app_name, R.string.app_name);
        assertEquals(Strings.app_name, com.alteza.R.string.app_name);
        assertEquals(R.string.app_name, com.alteza.res.R.string.app_name);
        assertEquals("app_name",
                RuntimeEnvironment.getApplication().getResources().getResourceEntryName(StringRes.app_name));
    }
}
