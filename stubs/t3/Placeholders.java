// Stand-in for the measurement SDK's list of placeholder entries, empty here.
package t3;

import java.util.Collections;
import java.util.List;

public final class Placeholders {
    public static final List<Object> ENTRIES = Collections.emptyList();
}
