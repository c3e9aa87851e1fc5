/*
 * Two-frame sprite that draws either an idle or an active frame. handleTouch tests the point
 * against bounds and flips or sets playing; draw reads playing each frame and, for a momentary
 * sprite, advances stateTime and clears playing when the cycle ends.
 */
package game.sprite;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.j;

public class AnimatedSprite {

    private float x, y, width, height, stateTime;
    private boolean ready;
    private n idleFrame;
    private n activeFrame;
    private boolean playing = false;
    private boolean momentary;
    private j bounds;

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Frame 0 is the idle frame and gives width and height; frame 1 is the active frame, so frames
     * needs at least two entries.
     */
    public AnimatedSprite(float x, float y, com.badlogic.gdx.utils.a_2<m.a_2> frames, boolean momentary) {
        this.x = x;
        this.y = y;
        this.width = frames.get(0).c();
        this.height = frames.get(0).b();
        this.idleFrame = frames.get(0);
        this.activeFrame = frames.get(1);
        this.momentary = momentary;
        this.stateTime = 0;
        this.bounds = new j(x,y,width,height);
        this.ready = true;
    }

    public boolean handleTouch(int screenX, int screenY){
        if (!this.ready) return false;
        // A momentary sprite always starts on a touch and stops itself in draw; any other one
        // toggles on every touch inside the bounds.
        if (bounds.a(screenX, screenY)){
            if (!momentary){
                playing = !playing;
            }else{
                playing = true;
            }
            return true;
        }
        else
        {
            return false;
        }
    }

    public void draw(l batch, float delta) {
        if (playing) {
            if (momentary) {
                // When momentary, the active frame shows while stateTime is at most 50, then the
                // idle frame until it passes 100, when play stops and the clock resets. Units
                // follow the delta passed in.
                if (stateTime > 50)
                    batch.v(idleFrame,x, y, width, height);
                else
                    batch.v(activeFrame, x, y, width, height);
                // Adding after the frame is chosen makes each cycle open on the active frame: with
                // delta 16, draws at 0, 16, 32 and 48 show it, draws at 64, 80 and 96 show the
                // idle frame, then stateTime reaches 112 and play stops.
                stateTime += delta;
                if (stateTime > 100){
                    playing = false;
                    stateTime = 0.0f;
                }
            } else {
                batch.v(activeFrame, x, y, width, height);
            }
        }
        else{
            batch.v(idleFrame,x, y, width, height);
        }
    }

    /**
     * Moves only the hit area, not where the frame is drawn; the next setPosition resets the area
     * to the frame's size.
     */
    public void setBounds(float x, float y, float w, float h){
        bounds.d(x, y, w, h);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        bounds.d(x, y, width, height);
    }

    /**
     * stateTime is kept, so a momentary sprite stopped here resumes its cycle midway when played
     * again.
     */
    public void setPlaying(boolean playing){
        this.playing = playing;
    }

    public AnimatedSprite(com.badlogic.gdx.utils.a_2<m.a_2> frames, boolean momentary) {
        // With null or empty frames nothing is set and ready stays false, so handleTouch rejects
        // every touch.
        if (frames != null && frames.l > 0) {
            this.x = 0;
            this.y = 0;
            this.width = frames.get(0).c();
            this.height = frames.get(0).b();
            this.idleFrame = frames.get(0);
            this.activeFrame = frames.get(1);
            this.momentary = momentary;
            this.stateTime = 0;
            this.bounds = new j();
            this.ready = true;
        }
    }

    public AnimatedSprite(float y, com.badlogic.gdx.utils.a_2<m.a_2> frames, boolean momentary) {
        this.width = frames.get(0).c();
        this.height = frames.get(0).b();
        // centred horizontally around x = 0
        this.x = -Math.round(width / 2.0f);
        this.y = y;
        this.idleFrame = frames.get(0);
        this.activeFrame = frames.get(1);
        this.momentary = momentary;
        this.stateTime = 0;
        this.bounds = new j(this.x, this.y, width, height);
        this.ready = true;
    }
}
