/*
 * Crashlytics trimming strategy that collapses consecutive repeated blocks of frames, such as deep
 * recursion, keeping at most maxRepeats copies of each block.
 */
package diagnostics;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.HashMap;
import java.util.Map;

// No need to print recursive functions multiple times - here we greedily remove them.
public class StackTraceTrimmer implements StackTraceTrimmingStrategy {
    /**
     * How many consecutive copies of a repeating block survive; the no-argument constructor keeps
     * one. Zero or a negative value acts like 1, because the first copy is written in the
     * non-repeat branch before any repeat is counted.
     */
    private final int maxRepeats;

    public StackTraceTrimmer() {
        this(1);
    }

    public StackTraceTrimmer(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    /**
     * True when the block elements[leftStart, rightStart) is immediately followed by an identical
     * block starting at rightStart; false when that second copy would run past the end of the
     * array.
     */
    private static boolean isRepeatingSequence(StackTraceElement[] elements, int leftStart, int rightStart) {
        int length = rightStart - leftStart;
        if (rightStart + length > elements.length)
            return false;

        for (int i = 0; i < length; ++i)
            if (!elements[leftStart + i].equals(elements[rightStart + i]))
                return false;

        return true;
    }

    private static StackTraceElement[] removeRepeats(StackTraceElement[] elements, int maxRepeats) {
        Map<StackTraceElement, Integer> seen = new HashMap<>();
        StackTraceElement[] cleared = new StackTraceElement[elements.length];
        int index = 0;
        int repeat = 1;

        for (int i = 0; i < elements.length; i++) {
            StackTraceElement element = elements[i];
            // position of this element before a repeated block is skipped
            int position = i;
            Integer leftStart;
            // leftStart is the last index where this same frame was recorded, and the distance to
            // it is the candidate block length. Example with A B A B A B and maxRepeats 1: at i=2
            // A was seen at 0 and A B matches, so step is 2, nothing is copied and i moves to 4;
            // the same happens there, leaving A B.
            if ((leftStart = seen.get(element)) != null && isRepeatingSequence(elements, leftStart, i)) {
                int step = i - leftStart;
                if (repeat < maxRepeats) {
                    System.arraycopy(elements, i, cleared, index, step);
                    index += step;
                    ++repeat;
                }
                // Skips the rest of the matched block; the loop's own increment supplies the last
                // step.
                i += (step - 1);
            } else {
                cleared[index] = elements[i];
                ++index;
                repeat = 1;
            }

            // Stores the index from before the skip, so the next match measures its block from the
            // latest copy.
            seen.put(element, position);
        }

        StackTraceElement[] result = new StackTraceElement[index];
        System.arraycopy(cleared, 0, result, 0, index);
        return result;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        StackTraceElement[] repeatsRemoved = removeRepeats(elements, maxRepeats);
        // Returns the input array itself when nothing was removed, so callers get the same
        // instance back in that case.
        return repeatsRemoved.length < elements.length ? repeatsRemoved : elements;
    }
}
