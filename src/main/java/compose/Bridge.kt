@file:JvmName("Bridge")

package compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

// Thin Kotlin entries for Compose members whose JVM names Java cannot spell (they hold '-'):
// each keeps the real member's parameters and defaults, so Java passes the same $changed/$default ints.

// --- p4: layout internals, Dp, Divider, Text, clickable (decompiled screens of part 4)
@JvmName("dp")
fun dp(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

@JvmName("updater")
fun <T> updater(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.Updater<T> =
    androidx.compose.runtime.Updater(composer)

@JvmName("updaterSet")
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

@JvmName("skippableUpdater")
fun <T> skippableUpdater(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.SkippableUpdater<T> =
    androidx.compose.runtime.SkippableUpdater(composer)

@JvmName("skippableUpdaterBox")
@Suppress("UNCHECKED_CAST")
fun <T, R> skippableUpdaterBox(composer: androidx.compose.runtime.Composer): R =
    androidx.compose.runtime.SkippableUpdater<T>(composer) as R

@androidx.compose.runtime.Composable
@JvmName("Divider")
fun Divider(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(1f),
    startIndent: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
) = androidx.compose.material.Divider(modifier, color, thickness, startIndent)

@androidx.compose.runtime.Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material.LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

@JvmName("clickable")
fun clickable(
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: androidx.compose.ui.semantics.Role? = null,
    onClick: () -> Unit,
): androidx.compose.ui.Modifier = modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role, onClick = onClick)

@JvmName("padding")
fun padding(modifier: androidx.compose.ui.Modifier, all: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier =
    modifier.padding(all)

@JvmName("padding")
fun padding(
    modifier: androidx.compose.ui.Modifier,
    horizontal: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    vertical: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
): androidx.compose.ui.Modifier = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun padding(
    modifier: androidx.compose.ui.Modifier,
    start: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    top: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    end: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    bottom: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
): androidx.compose.ui.Modifier = modifier.padding(start, top, end, bottom)

@JvmName("height")
fun height(modifier: androidx.compose.ui.Modifier, height: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier =
    modifier.height(height)

@JvmName("width")
fun width(modifier: androidx.compose.ui.Modifier, width: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier =
    modifier.width(width)

@JvmName("size")
fun size(modifier: androidx.compose.ui.Modifier, size: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier =
    modifier.size(size)

@JvmName("heightIn")
fun heightIn(
    modifier: androidx.compose.ui.Modifier,
    min: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
    max: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
): androidx.compose.ui.Modifier = modifier.heightIn(min, max)

@androidx.compose.runtime.Composable
@JvmName("Surface")
fun Surface(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material.contentColorFor(color),
    border: androidx.compose.foundation.BorderStroke? = null,
    elevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    content: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)

@JvmName("getPrimary")
fun getPrimary(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.primary

@JvmName("getOnSurface")
fun getOnSurface(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.onSurface

@JvmName("getSecondary")
fun getSecondary(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.secondary

@JvmName("getSurface")
fun getSurface(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.surface

@JvmName("background")
fun background(
    modifier: androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
): androidx.compose.ui.Modifier = modifier.background(color, shape)

@JvmName("copy")
fun copy(color: androidx.compose.ui.graphics.Color, alpha: Float = color.alpha): androidx.compose.ui.graphics.Color =
    color.copy(alpha = alpha)

@androidx.compose.runtime.Composable
@JvmName("Icon")
fun Icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    tint: androidx.compose.ui.graphics.Color = androidx.compose.material.LocalContentColor.current
        .copy(alpha = androidx.compose.material.LocalContentAlpha.current),
) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

@androidx.compose.runtime.Composable
@JvmName("Icon")
fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    tint: androidx.compose.ui.graphics.Color = androidx.compose.material.LocalContentColor.current
        .copy(alpha = androidx.compose.material.LocalContentAlpha.current),
) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

@JvmName("colorBlack")
fun colorBlack(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black

@JvmName("colorWhite")
fun colorWhite(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White

@JvmName("colorLightGray")
fun colorLightGray(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.LightGray

@JvmName("colorBox")
fun colorBox(value: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color? = value

@JvmName("keyboardTypeNumber")
fun keyboardTypeNumber(): androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.Number

@JvmName("textOverflowEllipsis")
fun textOverflowEllipsis(): androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis

@JvmName("textAlignCenter")
fun textAlignCenter(): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Center

@JvmName("textAlignBox")
fun textAlignBox(value: androidx.compose.ui.text.style.TextAlign): androidx.compose.ui.text.style.TextAlign? = value

@JvmName("imeActionDefault")
fun imeActionDefault(): androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Default

@JvmName("imeActionNext")
fun imeActionNext(): androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Next

@androidx.compose.runtime.Composable
@JvmName("checkboxColors")
fun checkboxColors(
    defaults: androidx.compose.material.CheckboxDefaults,
    checkedColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.secondary,
    uncheckedColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    checkmarkColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.surface,
    disabledColor: androidx.compose.ui.graphics.Color = androidx.compose.material.MaterialTheme.colors.onSurface
        .copy(alpha = androidx.compose.material.ContentAlpha.disabled),
    disabledIndeterminateColor: androidx.compose.ui.graphics.Color = checkedColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled),
): androidx.compose.material.CheckboxColors =
    defaults.colors(checkedColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor)

@JvmName("copy")
fun copy(
    shape: androidx.compose.foundation.shape.CornerBasedShape,
    bottomEnd: androidx.compose.foundation.shape.CornerSize = shape.bottomEnd,
    bottomStart: androidx.compose.foundation.shape.CornerSize = shape.bottomStart,
): androidx.compose.foundation.shape.CornerBasedShape = shape.copy(bottomEnd = bottomEnd, bottomStart = bottomStart)

@JvmName("spacedBy")
fun spacedBy(arrangement: androidx.compose.foundation.layout.Arrangement, space: androidx.compose.ui.unit.Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    arrangement.spacedBy(space)

@JvmName("defaultMinSize")
fun defaultMinSize(
    modifier: androidx.compose.ui.Modifier,
    minWidth: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
    minHeight: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
): androidx.compose.ui.Modifier = modifier.defaultMinSize(minWidth, minHeight)

@JvmName("border")
fun border(
    modifier: androidx.compose.ui.Modifier,
    width: androidx.compose.ui.unit.Dp,
    color: androidx.compose.ui.graphics.Color,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
): androidx.compose.ui.Modifier = modifier.border(width, color, shape)

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@JvmName("stickyHeader")
fun stickyHeader(
    scope: androidx.compose.foundation.lazy.LazyListScope,
    key: Any? = null,
    contentType: Any? = null,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit,
) = scope.stickyHeader(key, contentType) { _ -> content() }
