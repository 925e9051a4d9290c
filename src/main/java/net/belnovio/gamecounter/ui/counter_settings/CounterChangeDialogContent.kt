/*
 * Renders the body of a dialog for naming a counter and setting its default value: a title, two
 * text fields bound to caller-owned MutableState, and a cancel button beside a confirm button
 * labelled with action. The caller keeps the text state and must pass parsedDefaultValue already
 * parsed from counterDefaultValue, so that the error marks and the confirm button update each time
 * the caller recomposes with new text. Confirming hands the trimmed name and the parsed number
 * back through onConfirm; nothing is saved here.
 */
package net.belnovio.gamecounter.ui.counter_settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.ui.theme.Typography

@Composable
internal fun ColumnScope.CounterChangeDialogContent(
    title: String,
    parsedDefaultValue: Int?,
    counterName: MutableState<String>,
    counterDefaultValue: MutableState<String>,
    onDismissRequest: () -> Unit,
    onConfirm: (String, Int) -> Unit,
    action: String,
) {
    Column(
        Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, style = Typography.bodyLarge)
        // A name made only of spaces, such as "  ", counts as blank and marks the name field in
        // error.
        val nameError = counterName.value.isBlank()
        // The default value is never parsed here; the field shows an error whenever the caller's
        // parsed value is null.
        val counterDefaultValueError = parsedDefaultValue == null
        OutlinedTextField(
            value = counterName.value,
            onValueChange = { newName -> counterName.value = newName },
            label = { Text(stringResource(R.string.name)) },
            isError = nameError,
            singleLine = true,
        )
        OutlinedTextField(
            value = counterDefaultValue.value,
            onValueChange = { newDefaultValue -> counterDefaultValue.value = newDefaultValue },
            label = { Text(stringResource(R.string.counter_default_value)) },
            isError = counterDefaultValueError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal
            ),
            singleLine = true,
        )
        // Confirm is enabled only when both checks pass, which is what keeps the non-null
        // assertion on parsedDefaultValue below from throwing.
        val confirmationEnabled = !nameError && !counterDefaultValueError
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            TextButton(
                modifier = Modifier.padding(8.dp),
                onClick = onDismissRequest,
            ) {
                Text(stringResource(R.string.cancel))
            }
            TextButton(
                modifier = Modifier.padding(8.dp),
                onClick = { onConfirm(counterName.value.trim(), parsedDefaultValue!!) },
                enabled = confirmationEnabled
            ) {
                Text(text = action)
            }
        }
    }
}
