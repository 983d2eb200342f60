/*
 * Draws a list of child vector nodes under one transform and an optional clip, and rebuilds the
 * matrix and clip path only when they are flagged dirty. draw() updates whatever is dirty, saves
 * the canvas, applies the matrix and clip, draws each child in list order, and restores the canvas
 * in a finally block. insertChild() places a child, folds its brushes into the group's shared
 * colour tracking, attaches changeListener and calls invalidate(). applyChildColor and applyColor
 * keep color as the one colour shared by all descendant paths, until a mismatch or a non-solid
 * brush clears clipEnabled for good.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A VectorNode that groups child nodes and applies translation, pivot, scale and rotation
 * transformations and an optional clip path to them.
 */
public final class VectorGroup extends VectorNode {

	/**
	 * Created on the first dirty draw, then reset and refilled in place on later rebuilds.
	 */
	public float[] matrix;

	/**
	 * Created only when clipPathData is non-empty, and reused by later rebuilds.
	 */
	public PathShape clipPath;

	public Callback callback;

	/**
	 * Rotation of this group in degrees
	 */
	public float rotation;

	public float pivotX;

	public float pivotY;

	public float translationX;

	public float translationY;

	/**
	 * The list of child <code>VectorNode</code> nodes of this group
	 */
	public final ArrayList children = new ArrayList<>();

	// true while all paths in this group share one solid color
	public boolean clipEnabled = true;

	/**
	 * The shared colour tracked by applyColor. It starts as, and on any mismatch is reset to, the
	 * colour built from four zero components.
	 */
	public long color = Colors.create(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.DEFAULT);

	public List clipPathData = EmptyListHolder.INSTANCE;

	/**
	 * Starts true so that the first draw converts clipPathData.
	 */
	public boolean clipPathDirty = true;

	/**
	 * Given to every inserted child through setCallback.
	 */
	public final ChangeListener changeListener = new ChangeListener(this, (byte) 0);

	/**
	 * Name of this group
	 */
	public String name = "";

	public float scaleX = 1.0F;

	public float scaleY = 1.0F;

	/**
	 * Starts true so that the first draw builds the matrix.
	 */
	public boolean matrixDirty = true;

	@Override
	public final void draw(Renderer renderer) {
		if (matrixDirty) {
			float[] matrix = this.matrix;
			if (matrix == null) {
				matrix = Matrices.create();
				this.matrix = matrix;
			} else {
				Matrices.reset(matrix);
			}

			// Translates to translation plus pivot, rotates, scales, then translates back by minus
			// pivot, so rotation and scaling happen about the pivot. With translation 0, a point
			// at the pivot stays where it is.
			Matrices.translate(matrix, translationX + pivotX, translationY + pivotY);

			float degrees = rotation;
			// Rotation and scale are applied only to arrays of at least 16 entries. A shorter
			// array gets only the two translations.
			if (matrix.length >= 16) {
				// Converts degrees to radians. For example, rotation 90 gives sin 1 and cos 0, so
				// entries 0 to 3 become the old entries 4 to 7.
				double radians = degrees * 0.017453292519943295;
				float sin = (float) Math.sin(radians);
				float cos = (float) Math.cos(radians);
				float m0 = matrix[0];
				float m4 = matrix[4];
				float negSin = -sin;
				float m1 = matrix[1];
				float m5 = matrix[5];
				float m2 = matrix[2];
				float m6 = matrix[6];
				float m3 = matrix[3];
				float m7 = matrix[7];

				matrix[0] = sin * m4 + cos * m0;
				matrix[1] = sin * m5 + cos * m1;
				matrix[2] = sin * m6 + cos * m2;
				matrix[3] = sin * m7 + cos * m3;

				// Entries 4 to 7 mix in minus sine times the old entries 0 to 3. At 90 degrees
				// they become the negated old entries 0 to 3.
				matrix[4] = m4 * cos + m0 * negSin;
				matrix[5] = m5 * cos + m1 * negSin;
				matrix[6] = m6 * cos + m2 * negSin;
				matrix[7] = cos * m7 + negSin * m3;
			}

			float sx = scaleX;
			float sy = scaleY;
			if (matrix.length >= 16) {
				// Entries 0 to 3 scale by scaleX and entries 4 to 7 by scaleY. Entries 8 to 11 are
				// multiplied by 1, so they keep their values.
				matrix[0] *= sx;
				matrix[1] *= sx;
				matrix[2] *= sx;
				matrix[3] *= sx;

				matrix[4] *= sy;
				matrix[5] *= sy;
				matrix[6] *= sy;
				matrix[7] *= sy;

				matrix[8] *= 1.0F;
				matrix[9] *= 1.0F;
				matrix[10] *= 1.0F;
				matrix[11] *= 1.0F;
			}

			// move back from the pivot
			Matrices.translate(matrix, -pivotX, -pivotY);
			// Cleared only after the full rebuild, so later draws reuse this matrix as is.
			matrixDirty = false;
		}
		if (clipPathDirty) {
			// With empty data, any stored clipPath is kept but not used, because drawing checks
			// for empty data again.
			if (!((Collection) clipPathData).isEmpty()) {
				PathShape clipPath = this.clipPath;
				if (clipPath == null) {
					clipPath = PathFactory.create();
					this.clipPath = clipPath;
				}
				PathDataConverter.apply(clipPathData, clipPath);
			}
			clipPathDirty = false;
		}
		ContextHolder canvas0 = renderer.getContext();
		long canvasSize = canvas0.getSize();
		// The save happens before concat and clip so that the finally block undoes both, even when
		// a child's draw throws.
		canvas0.getCanvas().save();
		try {
			// The matrix and clip go onto the canvas held in canvas0's target, while the save and
			// restore use canvas0.
			ContextHolder canvas = (ContextHolder) ((Holder) canvas0.target).value;
			float[] matrix = this.matrix;
			if (matrix != null) {
				canvas.getCanvas().concat(matrix);
			}
			PathShape clipPath = this.clipPath;
			if (!((Collection) clipPathData).isEmpty() && clipPath != null) {
				canvas.getCanvas().clipPath(clipPath);
			}
			ArrayList children = this.children;
			int size = children.size();
			// Children draw in list order with this group's transform and clip already applied.
			for (int i = 0; i < size; i++) {
				((VectorNode) children.get(i)).draw(renderer);
			}
		} finally {
			// Restores with the size read before drawing began.
			DrawHelpers.restore(canvas0, canvasSize);
		}
	}

	@Override
	public final Callback getCallback() {
		return callback;
	}

	@Override
	public final void setCallback(ChangeListener callback) {
		this.callback = callback;
	}

	/**
	 * An index inside the list replaces the child there, and any index at or past the end appends.
	 * For example, index 7 on a list of 3 children adds the child at position 3. A negative index
	 * makes ArrayList.set throw.
	 */
	public final void insertChild(int index, VectorNode node) {
		ArrayList children = this.children;
		if (index < children.size()) {
			children.set(index, node);
		} else {
			children.add(node);
		}
		// The colour is folded in before the listener is attached and the group is invalidated.
		applyChildColor(node);
		node.setCallback(changeListener);
		invalidate();
	}

	/**
	 * Keeps the shared color while every path uses the same red, green and blue components.
	 *
	 * @param newColor new paths color
	 */
	public final void applyColor(long newColor) {
		// 16L marks an unspecified color
		if (clipEnabled && newColor != 16L) {
			// The first specified colour seen is adopted as is.
			long current = this.color;
			if (current == 16L) {
				this.color = newColor;
				return;
			}
			// Only red, green and blue are compared. A colour that differs only in alpha keeps
			// sharing on, and the stored colour stays the first one.
			if (ColorParts.red(current) != ColorParts.red(newColor)
					|| ColorParts.green(current) != ColorParts.green(newColor)
					|| ColorParts.blue(current) != ColorParts.blue(newColor)) {
				clipEnabled = false;
				this.color = Colors.create(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.DEFAULT);
			}
		}
	}

	/**
	 * A path's fill and then its stroke must each be a SolidFill to keep sharing, while null
	 * brushes are skipped. A nested group contributes its colour only while it still shares one
	 * itself.
	 */
	public final void applyChildColor(VectorNode node) {
		if (node instanceof PathNode) {
			PathNode path = (PathNode) node;
			BrushSpec fillBrush = path.fill;
			// Any brush that is not a SolidFill turns sharing off for good, because nothing here
			// sets clipEnabled back to true.
			if (clipEnabled && fillBrush != null) {
				if (fillBrush instanceof SolidFill) {
					applyColor(((SolidFill) fillBrush).color);
				} else {
					clipEnabled = false;
					color = Colors.create(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.DEFAULT);
				}
			}
			BrushSpec strokeBrush = path.stroke;
			if (clipEnabled && strokeBrush != null) {
				if (strokeBrush instanceof SolidFill) {
					applyColor(((SolidFill) strokeBrush).color);
				} else {
					clipEnabled = false;
					color = Colors.create(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.DEFAULT);
				}
			}
		} else if (node instanceof VectorGroup) {
			VectorGroup group = (VectorGroup) node;
			// If either this group or the child group has already lost sharing, sharing is cleared
			// here too.
			if (group.clipEnabled && clipEnabled) {
				applyColor(group.color);
			} else {
				clipEnabled = false;
				color = Colors.create(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.DEFAULT);
			}
		}
	}

	@Override
	public final String toString() {
		// Builds the group's name followed by each child's text, each one prefixed with a tab and
		// ended with a newline.
		StringBuilder builder = new StringBuilder("VGroup: ");
		builder.append(name);
		ArrayList children = this.children;
		int size = children.size();
		for (int i = 0; i < size; i++) {
			VectorNode child = (VectorNode) children.get(i);
			builder.append("\t").append(child.toString()).append("\n");
		}
		return builder.toString();
	}
}
