/*
 * Tests the farm profile screen against the test server with native graphics, so the head image's
 * colour can be read. Every test logs in first. open starts the screen and waits until the name
 * field shows the expected name, which marks the load as done. The tests save a name and
 * introduction and see them on reopening, upload a one-colour picture that survives a reopen, and
 * fail each endpoint in turn. The last test has a user who owns no farm create his profile.
 */
package com.example.administrator.view.activity;

import com.example.administrator.AppTest;
import com.example.administrator.farm.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.example.administrator.view.activity.PerSonalInfoActivityTest.colour;
import static com.example.administrator.view.activity.PerSonalInfoActivityTest.newPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * NATIVE graphics mode renders real pixels, so the colour checks can compare the loaded picture's
 * colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FarmInfomationActivityTest extends AppTest {

    /**
     * Returns only after the name field equals name, so callers read the other fields without
     * racing the load.
     */
    private static FarmInfomationActivity open(String name) {
        FarmInfomationActivity farm = start(FarmInfomationActivity.class);
        waitFor(() -> name.equals(text(farm, R.id.et_farm_name)));
        return farm;
    }

    @Test
    public void theFarmIsShownSavedAndGetsANewPicture() throws Exception {
        loginAs("13800000003", "123456");
        FarmInfomationActivity farm = open("绿野菜园");
        assertEquals("有机蔬菜，认养到户", text(farm, R.id.et_farm_introduce));
        waitFor(() -> colour(farm, R.id.iv_farm_head) != 0);
        type(farm, R.id.et_farm_name, "绿野农场");
        type(farm, R.id.et_farm_introduce, "四季有菜");
        click(farm, R.id.tv_save);
        waitForToast("农场信息修改成功");
        // A successful save finishes the screen, so the next checks use a fresh instance.
        assertTrue(farm.isFinishing());

        FarmInfomationActivity again = open("绿野农场");
        assertEquals("四季有菜", text(again, R.id.et_farm_introduce));
        // a name typed and not saved yet stays, and so does the new picture
        type(again, R.id.et_farm_name, "绿野小院");
        // The picture is a single colour 0xff30a040, which the later checks expect the head image
        // to show.
        newPicture(again, R.id.iv_farm_head, 1, 0xff30a040);
        waitForToast("图片上传成功");
        waitForQuiet();
        assertEquals("绿野小院", text(again, R.id.et_farm_name));
        waitFor(() -> colour(again, R.id.iv_farm_head) == 0xff30a040);
        // A third instance shows the saved name again rather than the unsaved "绿野小院", while the
        // new picture stays.
        FarmInfomationActivity third = open("绿野农场");
        waitFor(() -> colour(third, R.id.iv_farm_head) == 0xff30a040);
    }

    @Test
    public void errorStatusesAreShownAndTheScreenStays() throws Exception {
        loginAs("13800000003", "123456");
        server.fail("farmInfo", 500);
        server.fail("modifyFarmInfo", 500);
        server.fail("getImg", 500);
        FarmInfomationActivity farm = start(FarmInfomationActivity.class);
        waitForToast("Internal Server Error");
        // Each reset clears the earlier toast, so the next wait sees only the toast from the step
        // that follows.
        ShadowToast.reset();
        click(farm, R.id.tv_save);
        waitForToast("Internal Server Error");
        ShadowToast.reset();
        newPicture(farm, R.id.iv_farm_head, 1, 0xff30a040);
        waitForToast("Internal Server Error");
        waitForQuiet();
        server.failNone();
        // With only updateUserImg failing, the upload goes through and the test expects no toast
        // at all and the screen still open.
        server.fail("updateUserImg", 500);
        ShadowToast.reset();
        newPicture(farm, R.id.iv_farm_head, 1, 0xff30a040);
        waitForQuiet();
        assertEquals(null, toast());
        assertFalse(farm.isFinishing());
    }

    @Test
    public void aUserWhoOwnsNoFarmSavesHisFarmProfile() {
        loginAs("13800000002", "654321");
        FarmInfomationActivity farm = start(FarmInfomationActivity.class);
        waitForQuiet();
        // A user with no farm starts from an empty name, yet the save succeeds and the values come
        // back on reopening.
        assertEquals("", text(farm, R.id.et_farm_name));
        type(farm, R.id.et_farm_name, "小李菜地");
        type(farm, R.id.et_farm_introduce, "第一次种菜");
        click(farm, R.id.tv_save);
        waitForToast("农场信息修改成功");

        FarmInfomationActivity again = open("小李菜地");
        assertEquals("第一次种菜", text(again, R.id.et_farm_introduce));
    }
}
