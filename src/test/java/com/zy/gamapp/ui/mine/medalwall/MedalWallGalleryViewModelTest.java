package com.zy.gamapp.ui.mine.medalwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zy.gamapp.model.responseBean.BadgeListItem;
import com.zy.gamapp.model.responseBean.MedalWallGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MedalWallGalleryViewModelTest {

    private static BadgeListItem badge(long id, String hall) {
        return new BadgeListItem(id, "b" + id, "b" + id, "", hall, "", "", "", 1, 1, 0, false);
    }

    /** Halls are stepped round: left of the first is the last, right of the last the first. */
    @Test
    public void hallIndexWrapsRound() {
        MedalWallGalleryViewModel model = new MedalWallGalleryViewModel();
        assertEquals(3, model.wrapIndex(-1));
        assertEquals(0, model.wrapIndex(4));
    }

    /** "star-cluster" and "star_cluster" are one hall; blank codes are no hall at all. */
    @Test
    public void hallCodesMatchWithEitherSeparator() {
        MedalWallGalleryViewModel model = new MedalWallGalleryViewModel();
        assertTrue(model.isSameHall("star-cluster", "star_cluster"));
        assertFalse(model.isSameHall("", ""));
        assertEquals(1, model.indexOfHall("star-cluster"));
    }

    /** A hall's gallery keeps only its own badges, and falls back to all badges when none is of the hall. */
    @Test
    public void galleryKeepsTheHallsBadges() {
        MedalWallGalleryViewModel model = new MedalWallGalleryViewModel();
        MedalWallGallery answer = new MedalWallGallery(Arrays.asList(badge(1, "star_cluster"), badge(2, "meteor_hall")),
                2, 0.0, 1, 0, 0, false, false, Collections.emptyList(), null, null);
        model.updateGallery(answer, "star_cluster");
        assertEquals(1, model.getUiState().getValue().getSelectedIndex());
        assertEquals(1, model.getUiState().getValue().getGallery().getBadges().size());

        model.updateGallery(answer, "eternal_temple");
        assertEquals(2, model.getUiState().getValue().getGallery().getBadges().size());
    }
}
