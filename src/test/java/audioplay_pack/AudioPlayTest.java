/*
 * Checks that dashboard tags 205 and 206 each open the audio_play screen with its own raw sound
 * loaded. It also checks that one button toggles the player between looping playback and pause,
 * and that the button and status texts follow each state. Robolectric's media player shadow must
 * be given each sound's media info before the screen prepares it.
 */
package audioplay_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The two sounds (dashboard tags 205 and 206): one player screen, the sound chosen by the tile. */
public class AudioPlayTest extends ToolTest {

    /**
     * Builds the android.resource URI of a raw resource. The same form registers the media info
     * and is compared with the data source the shadow recorded, so both must be built identically.
     */
    private DataSource raw(int id) {
        return DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + id);
    }

    @Test
    public void eachTilePlaysAndPausesItsSound() {
        // Without registered media info the shadow player cannot prepare these sources. Each sound
        // gets a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(raw(R.raw.audio_sound1), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(raw(R.raw.audio_sound2), new ShadowMediaPlayer.MediaInfo(1000, 0));
        String[] tags = {"205", "206"};
        int[] sounds = {R.raw.audio_sound1, R.raw.audio_sound2};
        // Tags and sounds are paired by index: k = 0 expects "Sound 1" and audio_sound1, and k = 1
        // expects "Sound 2" and audio_sound2.
        for (int k = 0; k < 2; k++) {
            audio_play player = tool(tags[k], audio_play.class);
            assertToolbar(player, "Sound " + (k + 1));
            assertEquals(raw(sounds[k]), shadowOf(player.mp).getDataSource());
            click(player.play_but);
            assertTrue(player.mp.isPlaying());
            assertTrue(player.mp.isLooping());
            assertEquals("Pause", player.play_but.getText().toString());
            assertEquals("Playing", player.status_txt.getText().toString());
            // A second click on the same button pauses rather than restarting, so play_but acts as
            // a toggle.
            click(player.play_but);
            assertFalse(player.mp.isPlaying());
            assertEquals("Play", player.play_but.getText().toString());
            assertEquals("Paused", player.status_txt.getText().toString());
        }
    }
}
