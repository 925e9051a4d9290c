/*
 * Wraps Material 3 buttons, cards and an alert dialog so that callers pass a single ColorPair: its
 * color fills the container and its onColor sets the content colour. ConfirmDialog asks a yes/no
 * question; cancelling or tapping outside calls onDismiss, while the confirm button calls only
 * onConfirm.
 */
package net.belnovio.gamecounter.ui.board

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.belnovio.gamecounter.ColorPair
import net.belnovio.gamecounter.R

/**
 * A button in a palette colour; disabled, it takes the theme's disabled colours.
 */
@Composable
fun GameButton(
    colorPair: ColorPair,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = colorPair.color, contentColor = colorPair.onColor),
        content = content,
    )
}

/**
 * The card passes onColor down as the content colour, so Text and Icon inside take it without
 * setting a colour themselves.
 */
@Composable
fun GameCard(
    colorPair: ColorPair,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = colorPair.color, contentColor = colorPair.onColor),
        content = content,
    )
}

@Composable
fun ConfirmDialog(question: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog never closes itself: onConfirm must also clear the caller's own state, as the
    // counter settings screen does before each change.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(question) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
    )
}
