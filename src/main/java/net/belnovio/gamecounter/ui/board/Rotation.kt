package net.belnovio.gamecounter.ui.board

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/**
 * Clockwise quarter turns.
 */
enum class Rotation(val degrees: Float) {
    ROT_0(0f),
    ROT_90(90f),
    ROT_180(180f),
    ROT_270(270f);

    /**
     * Adds quarter turns modulo four: ROT_270 + ROT_180 is (3 + 2) % 4 = 1, which is ROT_90. This
     * depends on the entries staying in this order, a quarter turn apart.
     */
    operator fun plus(other: Rotation): Rotation = entries[(ordinal + other.ordinal) % entries.size]
}

/**
 * Turns the content and, for a quarter turn, lays it out with width and height swapped, so that it
 * fills its slot once turned.
 */
fun Modifier.rotateLayout(rotation: Rotation): Modifier = layout { measurable, constraints ->
    val sideways = rotation == Rotation.ROT_90 || rotation == Rotation.ROT_270
    // For a sideways turn the content is measured with its slot's height as its width, and its
    // slot's width as its height.
    val placeable = measurable.measure(
        if (sideways) {
            Constraints(
                minWidth = constraints.minHeight,
                maxWidth = constraints.maxHeight,
                minHeight = constraints.minWidth,
                maxHeight = constraints.maxWidth,
            )
        } else {
            constraints
        }
    )
    // The slot reports the size the content has once turned.
    val width = if (sideways) placeable.height else placeable.width
    val height = if (sideways) placeable.width else placeable.height
    layout(width, height) {
        // The content is centred before it turns about its centre. Example: a 100×40 placeable in
        // a 40×100 slot is placed at (-30, 30).
        placeable.placeWithLayer((width - placeable.width) / 2, (height - placeable.height) / 2) {
            rotationZ = rotation.degrees
        }
    }
}
