/*
 * Bridges RandomSource to a subclass-supplied java.util.Random, calling random() afresh on each
 * draw. nextIntBelow throws for a non-positive bound, as Random.nextInt(int) does.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {

    public abstract Random random();

    @Override
    public int nextInt() {
        return random().nextInt();
    }

    @Override
    public int nextIntBelow(int bound) {
        return random().nextInt(bound);
    }

}
