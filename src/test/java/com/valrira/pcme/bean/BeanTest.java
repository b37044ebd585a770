/*
 * Checks two beans without any server. A ModulesBeanParcelable with one chapter is written to a
 * Parcel and read back through CREATOR; it must keep its name, its id, and the chapter's title and
 * buyer count. Separately, Gson must fill HostPackageDetailBean's packageX from the JSON key
 * package.
 */
package com.valrira.pcme.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeanTest {

    @Test
    public void modulesBeanSurvivesAParcelWithItsChapters() {
        ModulesBeanParcelable module = new ModulesBeanParcelable();
        ModulesBeanParcelable.ChaptersEntity chapter = new ModulesBeanParcelable.ChaptersEntity();
        chapter.setTitle("一元一次方程");
        chapter.setBuyers(12);
        module.setChapters(Collections.singletonList(chapter));
        module.setName("代数");
        module.setId("91");

        Parcel parcel = Parcel.obtain();
        module.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start rather than after the
        // written data.
        parcel.setDataPosition(0);
        ModulesBeanParcelable copy = ModulesBeanParcelable.CREATOR.createFromParcel(parcel);

        assertEquals("代数", copy.getName());
        assertEquals("91", copy.getId());
        assertEquals("一元一次方程", copy.getChapters().get(0).getTitle());
        assertEquals(12, copy.getChapters().get(0).getBuyers());
    }

    @Test
    public void hostPackageDetailReadsThePackageKey() {
        // An empty object under package is enough; a non-null packageX shows the key is mapped to
        // that field.
        HostPackageDetailBean detail = new Gson().fromJson("{\"package\": {}}", HostPackageDetailBean.class);
        assertNotNull(detail.getPackageX());
    }
}
