/*
 * Lists the permission sections as one flat lazy list: each section adds a header item and then
 * one item per permission, so a single scroll covers every section. A tap sends requestPermission
 * with the permission's value and its section and row indexes. The checkbox mirrors
 * permission.isActive from the component's state, so it changes only when the component publishes
 * new sections.
 */
package ui.userdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.permissions.PermissionsContract
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The user's permissions, section by section: each permission with its description and whether it
 * is granted. A tap toggles it, unless the screen is read-only.
 */
@Composable
fun UserDetailsScreen(component: PermissionsContract) {
    val sections by component.sections.subscribeAsState()
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        // forEachIndexed supplies the positions that requestPermission receives; they are
        // positions in the sections list as read in this composition.
        sections.forEachIndexed { sectionIndex, section ->
            item {
                Text(section.title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(vertical = 8.dp))
            }
            section.permissions.forEachIndexed { permissionIndex, permission ->
                item {
                    // One lambda serves both the row tap and the checkbox, so either sends the
                    // same request. When isReadOnly is set, both are disabled and nothing is sent.
                    val toggle = { component.requestPermission(permission.value, sectionIndex, permissionIndex) }
                    Row(
                        Modifier.fillMaxWidth().clickable(enabled = !component.isReadOnly, onClick = toggle),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(permission.name)
                            // A null description adds no caption line.
                            permission.description?.let { Text(it, style = MaterialTheme.typography.caption) }
                        }
                        Checkbox(
                            checked = permission.isActive,
                            onCheckedChange = { toggle() },
                            enabled = !component.isReadOnly
                        )
                    }
                }
            }
        }
    }
}
