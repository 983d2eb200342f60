package unnamed;

/** SDK version with an integer code for comparisons */
public final class SdkVersion implements Comparable<SdkVersion> {
    /** Current SDK version */
    public static final SdkVersion CURRENT = new SdkVersion();

    /** Numeric code for version comparison */
    public final int code;


    public SdkVersion()  {
        code = 132117;
    }

    @Override
    public int compareTo(SdkVersion other) {
        // Every instance has code 132117, so the subtraction cannot overflow and always gives 0.
        return this.code - other.code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        SdkVersion other = o instanceof SdkVersion ? (SdkVersion) o : null;
        return other != null && this.code == other.code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        // Fixed text, not derived from code.
        return "2.4.21";
    }
}
