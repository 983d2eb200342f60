/*
 * Maps integer style codes to text styles from the theme read through the composer; some codes
 * return a copy of a base style with centred alignment. The static block creates a synchronized
 * lazy value whose result is not stored.
 */
package unnamed;

public abstract class ShapeResolver {

	static {
		LazyValues.create(LazyMode.SYNCHRONIZED, new DeferredInit((byte) 24));
	}

	// Picks a text style from the current theme by its style code.
	public final static StyleValue resolveTypography(int index, UiComposer composer) {
		// Reading through consume ties the result to the composer's current theme.
		TextStyles typography = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography;
		DefaultStyle fallback = StyleDefaults.DEFAULT_STYLE;
		// Code 13 and any unmapped code return the default style instead of a theme entry.
		switch (index) {
			case 1:
				return typography.label;
			case 2:
				return typography.overline;
			case 0:
				return typography.button;
			case 3:
				return withCenteredAlignment(typography.label);
			case 5:
				return withCenteredAlignment(typography.display);
			case 4:
				return typography.display;
			case 6:
				return EmptyTextSpec.INSTANCE;
			case 7:
				return typography.body;
			case 9:
				return typography.caption;
			case 8:
				// Codes 8 and 10 put CENTER in different copy argument slots than
				// withCenteredAlignment does.
				return TextSpec.copy(typography.body, TextAlignments.CENTER, null, null, TextAlignments.CENTER, 6);
			case 10:
				return TextSpec.copy(typography.body, null, TextAlignments.CENTER, TextAlignments.CENTER, null, 9);
			case 11:
				return withCenteredAlignment(typography.body);
			case 12:
				return typography.title;
			case 13:
				return fallback;
			case 14:
				return typography.headline;
			default:
				return fallback;

		}
	}

	public static TextSpec withCenteredAlignment(TextSpec style) {
		// Sets CENTER in the third and fourth alignment slots and leaves the other two null.
		return TextSpec.copy(style, null, null, TextAlignments.CENTER, TextAlignments.CENTER, 3);
	}
}
