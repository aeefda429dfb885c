/*
 * Renders the rule edit screen by passing the shared rule-modify layout a full-width OK button
 * whose click calls the model's save handler. When no model is supplied, as in the Compose
 * preview, a model seeded with a cold rule whose values are zero is built instead.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Previews cannot pass arguments, so this 350 by 620 dp preview relies on the default model.
 */
@Preview(widthDp = 350, heightDp = 620)
@Composable
fun WeatherAdjustEditRuleModifyView(
    model: WeatherAdjustRulesModifyViewModel = previewWeatherAdjustRulesModifyViewModel()
) {
    WeatherAdjustRuleModifyView(model, {
        DrareriaButton(modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.okay),
            borderWidth = 1.dp,
            onClick = model::onSaveClicked
        )
    }, true)
}

private fun previewWeatherAdjustRulesModifyViewModel(): WeatherAdjustRulesModifyViewModel {
    return WeatherAdjustRulesModifyViewModel().apply {
        // Setting the rule inside apply means the model already holds an editable rule when the
        // layout first reads it.
        editableAdjustWeatherRule =
            WeatherAdjustRule(
                type= TemperatureMonitoringType.COLD,
                temperature= MutableStateFlow(0),
                days= MutableStateFlow(0),
                percentChange= MutableStateFlow(0))
    }
}
