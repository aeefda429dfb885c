/*
 * Draws the sharing panel from two StateFlows of LightShareAccessViewModel: the people with
 * access, and whether the area is shared with the current user. Each button press goes back to the
 * view model. Both flows are collected, so the panel recomposes whenever either one changes.
 */
package com.drareria.iro.ui.lighting.settings.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaClickableText
import com.drareria.iro.ui.lighting.settings.viewmodel.LightShareAccessViewModel

/**
 * Who a lighting area is shared with: each person with a remove action, and sharing with more.
 * An area shared with the user offers only giving up that access.
 */
@Composable
fun LightShareAccessView(viewModel: LightShareAccessViewModel) {
    val users = viewModel.users.collectAsState().value
    val shared = viewModel.shared.collectAsState().value
    DrareriaTheme {
        Column(Modifier.padding(16.dp)) {
            // The shared flag decides the whole layout. When it is true, the users list is not
            // drawn at all, even if it has entries.
            if (shared) {
                Text(stringResource(R.string.light_settings_shared_sharee_dialog_body))
                DrareriaButton(text = stringResource(R.string.remove)) { viewModel.onRevokeSharedAccessClicked() }
            } else {
                // An empty list draws no rows, leaving only the add button.
                users.forEach { user ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(user.email, Modifier.weight(1f))
                        // Each row's remove action passes that row's user to the view model.
                        DrareriaClickableText(text = stringResource(R.string.remove)) { viewModel.onRevokeClicked(user) }
                    }
                }
                DrareriaButton(text = stringResource(R.string.valve_sharedaccess_add)) { viewModel.onAddUserClicked() }
            }
        }
    }
}
