/*
 * Pages through recent albums by category. The first request, with time 0 and direction 0, gets a
 * full page of 10. The second asks for albums EARLY of the tenth album's create time. With 16
 * albums in the data, the second page holds the remaining 6, and each of them is strictly older
 * than that cursor.
 */
package com.alteza.common.module.net.operation;

import static com.alteza.common.module.net.JobEnvironment.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alteza.common.module.net.JobEnvironment;
import com.alteza.gallery.biz.api.RequestFactory;

import gjj.erp.portal.album.album_portal.Album;
import gjj.erp.portal.album.album_portal.GetRecentlyAlbumListByCategoryRsp;
import gjj.erp.portal.album.album_portal.TimeDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
public class AlbumListJobTest {

    @Test
    public void firstPageThenLoadMoreByCategory() throws Exception {
        int[] categories = {3, -1, 2};
        GetRecentlyAlbumListByCategoryRsp first = (GetRecentlyAlbumListByCategoryRsp) execute(
                RequestFactory.recentlyAlbumListByCategory(categories, 0, 0, 10, 4)).body();
        assertEquals(10, first.rpt_msg_album.size());
        // The tenth album's create time becomes the cursor: 16 albums minus the 10 already seen
        // leaves 6 older ones for the next page.
        int last = first.rpt_msg_album.get(9).ui_create_time;

        GetRecentlyAlbumListByCategoryRsp more = (GetRecentlyAlbumListByCategoryRsp) execute(
                RequestFactory.recentlyAlbumListByCategory(categories, last, TimeDirection.EARLY.getValue(), 10, 2)).body();
        // stubs/server/data/albums.tsv holds 16 albums of categories 2 and 3
        assertEquals(6, more.rpt_msg_album.size());
        for (Album album : more.rpt_msg_album) {
            assertTrue(album.ui_create_time < last);
        }
    }
}
