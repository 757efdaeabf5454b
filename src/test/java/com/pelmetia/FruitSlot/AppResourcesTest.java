/*
 * Robolectric tests that check the built app against its generated R class. They check the app's
 * package, label and launcher icon, then that every R field resolves back to a resource of the
 * matching type and name, then that every R.id value appears in one of three inflated layouts. All
 * tests read the application context that Robolectric provides.
 */
package com.pelmetia.FruitSlot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void hostLoadsTheAppFromItsPackage() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("com.pelmetia.FruitSlot", context.getPackageName());
        assertEquals("FruitSlot", info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.ic_launcher, info.icon);
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources res = context.getResources();
        // R.class.getClasses() returns nested types such as R.drawable or R.id, and each field
        // holds one resource id.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The simple class name, for example "layout", must equal the resource type name,
                // and the field name serves as the failure message.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void layoutsInflateWithEveryView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        View[] roots = {
            inflater.inflate(R.layout.tb_munion_aditem, null),
            inflater.inflate(R.layout.umeng_common_download_notification, null),
            inflater.inflate(R.layout.umeng_update_dialog, null),
        };
        for (Field field : R.id.class.getFields()) {
            View found = null;
            for (View root : roots) {
                // An id passes once any root contains it, so later roots are skipped after a
                // match.
                if (found == null) {
                    found = root.findViewById(field.getInt(null));
                }
            }
            // An id declared in no inflated layout fails here, even if other resources define it.
            assertNotNull(field.getName(), found);
        }
    }
}
