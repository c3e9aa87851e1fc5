package game.timer;

/**
 * Simple countdown timer advanced by frame deltas.
 */
public class CountdownTimer {
    private float duration;
    private float elapsed;
    private boolean running;

    public CountdownTimer() {
        reset();
    }

    /**
     * Start the timer.
     * @param duration time until the timer completes
     */
    public void start(float duration)
    {
        this.running = true;
        this.elapsed = 0;
        this.duration = duration;
    }

    /**
     *  Check whether the timer has reached its programmed duration.
     * @return  true once the elapsed time reaches the duration
     */
    public boolean isComplete()
    {
        // Compares elapsed only, so this is true as soon as elapsed passes duration, even when the
        // timer was never started.
        return this.elapsed >= this.duration;
    }

    /**
     * Kill the remaining time.
     */
    public void reset()
    {
        this.running = false;
        this.elapsed = 0;
        // A duration of 1 with elapsed 0 keeps an idle timer from reading complete.
        this.duration = 1;
    }

    /**
     * Advances the timer and stops it once the duration is reached.
     * @param delta time passed since the last update
     */
    public void update(float delta)
    {
        if (running) {
            this.elapsed += delta;
            // Stops counting so elapsed stays near the first value that reached the duration.
            if (elapsed >= duration) {
                this.running = false;
            }
        }
    }
}
