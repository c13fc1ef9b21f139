/*
 * Gives Java code plain static entry points, all on the class named Bridge by the file-level
 * JvmName, for Compose modifiers, widgets, value-class constants and theme readers. Each function
 * makes one call into the Compose library and returns its result, so none keeps state. Composable
 * entries still have to be called from inside a composition. Value classes such as Dp, Color and
 * Size cross over in their unboxed form, and the box, unbox and getter helpers convert between
 * that form and objects. The textStyle and lightColors entries rebuild defaults from a bit mask
 * instead of from Kotlin default arguments.
 */
@file:JvmName("Bridge")

package compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Badge
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp

// Thin Kotlin entries for Compose members whose JVM names Java cannot spell (they hold '-'):
// each keeps the real member's parameters and defaults, so Java passes the same $changed/$default ints.

// --- p1: runtime value classes, Dp, layout modifiers and material widgets ---
@JvmName("updaterConstructor")
fun <T> updaterConstructor(composer: Composer): Updater<T> = Updater(composer)

/**
 * Updater only wraps the composer, so building a new one per call behaves the same as reusing one.
 * set then runs block with value on the current node when the node is being inserted or value
 * differs from the one remembered at this point, and skips it otherwise.
 */
@JvmName("updaterSet")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Same single-field wrapping as updaterConstructor, for the skippable variant. Nothing beyond the
 * composer is stored, so calling it repeatedly is harmless.
 */
@JvmName("skippableUpdaterConstructor")
fun <T> skippableUpdaterConstructor(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

/**
 * Returning the updater as the type parameter R makes Kotlin hand back the boxed SkippableUpdater
 * object rather than its bare composer. The unchecked cast is erased, so a wrong R fails only
 * where the caller uses the result.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("skippableUpdaterBox")
fun <T, R> skippableUpdaterBox(updater: SkippableUpdater<T>): R = updater as R

/**
 * The float is taken as density-independent pixels with no conversion, so dp(16f) equals 16.dp.
 * Turning it into screen pixels happens later through a Density, as toPx does.
 */
@JvmName("dp")
fun dp(value: Float): Dp = Dp(value)

/**
 * Width and height set a preferred size that the incoming constraints can still clamp. For
 * example, a width of 500dp inside a 300dp parent ends up 300dp.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Unlike size, requiredSize ignores the incoming constraints. A 500dp required size in a 300dp
 * parent stays 500dp and is centred, so it overflows on both sides.
 */
@JvmName("requiredSize")
fun requiredSize(modifier: Modifier, size: Dp): Modifier = modifier.requiredSize(size)

/**
 * Dp.Unspecified, a NaN value, leaves that axis with no minimum, so passing one real value sets
 * only that side. The minimum is used only where the parent's own minimum is zero.
 */
@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    modifier.defaultMinSize(minWidth, minHeight)

/**
 * Either bound can be Dp.Unspecified to leave that side open. For example, min 48dp with max
 * unspecified lets the height grow past 48dp but never drop below it, within what the parent
 * allows.
 */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = modifier.heightIn(min, max)

/**
 * The three padding entries share one JVM name and differ only in how many floats they take. One
 * Dp pads every side, two give horizontal and vertical, and four give start, top, end and bottom.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * Horizontal goes on both start and end, and vertical on both top and bottom. So padding(m, 8dp,
 * 4dp) adds 16dp of width and 8dp of height in total.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = modifier.padding(horizontal, vertical)

/**
 * Start and end follow the layout direction, so in a right-to-left layout start is the right edge.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    modifier.padding(start, top, end, bottom)

/**
 * The default RectangleShape fills the whole bounds. A rounded shape clips the fill to its outline
 * but does not clip the content.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier =
    modifier.background(color, shape)

/**
 * The stroke is drawn inside the bounds along the shape's outline, with the same RectangleShape
 * default as background.
 */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier =
    modifier.border(width, color, shape)

/**
 * This overload gives clickable no interaction source or indication, so clickable keeps its own
 * interactions and draws the indication supplied by LocalIndication.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: androidx.compose.ui.semantics.Role? = null,
    onClick: () -> Unit
): Modifier = modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role, onClick = onClick)

/**
 * Shares the JVM name clickable with the shorter overload, and Java reaches it by also passing an
 * interaction source and an indication. A null indication means no press feedback is drawn.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: androidx.compose.ui.semantics.Role? = null,
    onClick: () -> Unit
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * Each channel defaults to the colour's own value. A caller that keeps red, green and blue and
 * passes alpha 0.5 gets the same colour at half opacity.
 */
@JvmName("colorCopy")
fun colorCopy(color: Color, alpha: Float = color.alpha, red: Float = color.red, green: Float = color.green, blue: Float = color.blue): Color =
    color.copy(alpha, red, green, blue)

/**
 * These four getters let Java read one channel of a Color it holds as a packed long. Each returns
 * a float from 0 to 1, for example 1.0 for the red of Color.Red and 0.0 for its green.
 */
@JvmName("colorAlpha")
fun colorAlpha(color: Color): Float = color.alpha

@JvmName("colorRed")
fun colorRed(color: Color): Float = color.red

@JvmName("colorGreen")
fun colorGreen(color: Color): Float = color.green

@JvmName("colorBlue")
fun colorBlue(color: Color): Float = color.blue

/**
 * The nullable return type forces a boxed Color object, for Java code that needs the colour as an
 * Object rather than a packed long. The value itself is never null.
 */
@JvmName("colorBox")
fun colorBox(color: Color): Color? = color

/**
 * One Dp size is used for all four corners, so 8dp rounds each corner with an 8dp radius.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp) = androidx.compose.foundation.shape.RoundedCornerShape(size)

/**
 * BorderStroke takes a Dp width, so Java builds it here rather than through its constructor.
 */
@JvmName("borderStroke")
fun borderStroke(width: Dp, color: Color) = androidx.compose.foundation.BorderStroke(width, color)

/**
 * Arguments are passed in Text's own positional order. style falls back to LocalTextStyle.current,
 * read at the place in the composition where this is called, so a surrounding theme shapes the
 * text unless a style is passed.
 */
@Composable
@JvmName("Text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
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
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material.LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * The default tint combines LocalContentColor with LocalContentAlpha, so an icon inside a surface
 * or button follows that container's content colour. Passing Color.Unspecified as the tint draws
 * the vector's own colours.
 */
@Composable
@JvmName("Icon")
fun icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current)
) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * Same tint rule as the vector overload. The two share the JVM name Icon and are told apart by
 * whether an ImageVector or a Painter comes first.
 */
@Composable
@JvmName("Icon")
fun icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current)
) = Icon(painter, contentDescription, modifier, tint)

/**
 * By default this draws a 1dp line in the theme's onSurface colour at 12% alpha. startIndent
 * leaves that much empty space before the line begins.
 */
@Composable
@JvmName("Divider")
fun divider(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = Dp(1f),
    startIndent: Dp = Dp(0f)
) = Divider(modifier, color, thickness, startIndent)

/**
 * contentColorFor returns the theme's matching on-colour when color is one of the theme colours,
 * for example onSurface for surface. Otherwise it returns the current LocalContentColor, which the
 * surface then provides to its content.
 */
@Composable
@JvmName("Surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: Color = androidx.compose.material.contentColorFor(color),
    border: androidx.compose.foundation.BorderStroke? = null,
    elevation: Dp = Dp(0f),
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, elevation, content)

/**
 * With null content the badge is drawn as a small dot, and with content it becomes a pill around
 * that content. Its default colour is the theme's error colour.
 */
@Composable
@JvmName("Badge")
fun badge(
    modifier: Modifier = Modifier,
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.error,
    contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
    content: @Composable (RowScope.() -> Unit)? = null
) = Badge(modifier, backgroundColor, contentColor, content)

/**
 * Returns a State whose value moves toward targetValue along the spring and restarts from the
 * current value whenever the target changes. label only names the animation for tooling, and
 * finishedListener runs with the final colour when an animation ends.
 */
@Composable
@JvmName("animateColorAsState")
fun animateColorAsStateBridge(
    targetValue: Color,
    animationSpec: androidx.compose.animation.core.AnimationSpec<Color> = androidx.compose.animation.core.spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null
): androidx.compose.runtime.State<Color> = animateColorAsState(targetValue, animationSpec, label, finishedListener)

/**
 * The colour constants are value-class getters, so Java gets each one through a plain function
 * that returns the packed colour.
 */
@JvmName("colorBlack")
fun colorBlack(): Color = Color.Black

@JvmName("colorDarkGray")
fun colorDarkGray(): Color = Color.DarkGray

@JvmName("colorGray")
fun colorGray(): Color = Color.Gray

@JvmName("colorLightGray")
fun colorLightGray(): Color = Color.LightGray

/**
 * Transparent has zero alpha, so drawing with it leaves whatever is underneath unchanged.
 */
@JvmName("colorTransparent")
fun colorTransparent(): Color = Color.Transparent

@JvmName("colorWhite")
fun colorWhite(): Color = Color.White

/**
 * ImeAction and TextAlign values are value classes as well, and these getters hand them to Java in
 * their unboxed form.
 */
@JvmName("imeActionNext")
fun imeActionNext(): androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Next

@JvmName("textAlignCenter")
fun textAlignCenter(): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Center

@JvmName("textAlignEnd")
fun textAlignEnd(): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.End

/**
 * The nullable return boxes the TextAlign, for parameters typed TextAlign? such as Text's
 * textAlign, which take the object form.
 */
@JvmName("textAlignBox")
fun textAlignBox(value: androidx.compose.ui.text.style.TextAlign): androidx.compose.ui.text.style.TextAlign? = value

/**
 * With Ellipsis, text that does not fit within maxLines ends in an ellipsis instead of being cut
 * off.
 */
@JvmName("textOverflowEllipsis")
fun textOverflowEllipsis(): androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis

/**
 * topLeft and size default to the origin and the scope's full size, so passing only a colour fills
 * the whole draw area. alpha multiplies the colour's own alpha.
 */
@JvmName("drawRect")
fun drawRect(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    color: Color,
    topLeft: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero,
    size: androidx.compose.ui.geometry.Size = scope.size,
    alpha: Float = 1.0f,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    blendMode: androidx.compose.ui.graphics.BlendMode = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode
) = scope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)

/**
 * Each given value replaces the receiver's, and autoCorrect goes into KeyboardOptions'
 * autoCorrectEnabled. Fields not named here keep the receiver's values.
 */
@JvmName("keyboardOptionsCopy")
fun keyboardOptionsCopy(
    options: androidx.compose.foundation.text.KeyboardOptions,
    capitalization: androidx.compose.ui.text.input.KeyboardCapitalization,
    autoCorrect: Boolean,
    keyboardType: androidx.compose.ui.text.input.KeyboardType,
    imeAction: androidx.compose.ui.text.input.ImeAction
) = options.copy(capitalization = capitalization, autoCorrectEnabled = autoCorrect, keyboardType = keyboardType, imeAction = imeAction)

/**
 * Shares its Java name with colorRed(Color), which reads a channel. This one takes no argument and
 * returns the red constant.
 */
@JvmName("colorRed")
fun colorRed(): Color = Color.Red

@JvmName("textAlignStart")
fun textAlignStart(): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Start

/**
 * Each colors* reader returns one slot of the Colors palette that Java passes in, such as the one
 * MaterialTheme.colors supplies.
 */
@JvmName("colorsPrimary")
fun colorsPrimary(colors: androidx.compose.material.Colors): Color = colors.primary

@JvmName("colorsSecondary")
fun colorsSecondary(colors: androidx.compose.material.Colors): Color = colors.secondary

@JvmName("colorsBackground")
fun colorsBackground(colors: androidx.compose.material.Colors): Color = colors.background

@JvmName("colorsError")
fun colorsError(colors: androidx.compose.material.Colors): Color = colors.error

@JvmName("colorsOnSurface")
fun colorsOnSurface(colors: androidx.compose.material.Colors): Color = colors.onSurface

@JvmName("colorsOnBackground")
fun colorsOnBackground(colors: androidx.compose.material.Colors): Color = colors.onBackground

/**
 * Puts a fixed gap between neighbours but none before the first child or after the last. Three
 * children spaced by 8dp get two 8dp gaps, 16dp in all.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space)

/**
 * Material buttons are at least this wide and, with buttonMinHeight, at least this tall. Reading
 * the library's values here keeps custom sizes in step with them.
 */
@JvmName("buttonMinWidth")
fun buttonMinWidth(): Dp = androidx.compose.material.ButtonDefaults.MinWidth

@JvmName("buttonMinHeight")
fun buttonMinHeight(): Dp = androidx.compose.material.ButtonDefaults.MinHeight

/**
 * The disabled background is onSurface at 12% alpha composited over surface, which gives an opaque
 * colour, so a disabled button does not show what lies behind it. The disabled content colour is
 * onSurface at ContentAlpha.disabled.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.primary,
    contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledContentColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface
        .copy(alpha = androidx.compose.material.ContentAlpha.disabled)
): androidx.compose.material.ButtonColors =
    androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/**
 * The defaults are 2dp at rest, 8dp when pressed, 0dp when disabled and 4dp when hovered or
 * focused. The button moves between them as its interaction state changes.
 */
@Composable
@JvmName("buttonElevation")
fun buttonElevation(
    defaultElevation: Dp = Dp(2f),
    pressedElevation: Dp = Dp(8f),
    disabledElevation: Dp = Dp(0f),
    hoveredElevation: Dp = Dp(4f),
    focusedElevation: Dp = Dp(4f)
): androidx.compose.material.ButtonElevation = androidx.compose.material.ButtonDefaults.elevation(
    defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation)

/**
 * Unwraps the float that a Dp carries, for example 16 for 16dp, with no density applied.
 */
@JvmName("dpValue")
fun dpValue(dp: Dp): Float = dp.value

/**
 * The clickable Surface shares the JVM name Surface with the plain one and is told apart by its
 * leading onClick. A null interactionSource is replaced by one remembered at this call site, so
 * the same instance survives recompositions and press state is not lost.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
@JvmName("Surface")
fun surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: Color = androidx.compose.material.contentColorFor(color),
    border: androidx.compose.foundation.BorderStroke? = null,
    elevation: Dp = Dp(0f),
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation,
    interactionSource ?: androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() }, content)



// --- p4: layout internals, Dp, Divider, Text, clickable (decompiled screens of part 4)
@JvmName("updater")
fun <T> updater(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.Updater<T> =
    androidx.compose.runtime.Updater(composer)

/**
 * Same wrapping as skippableUpdaterConstructor under a second name. Both build an equal wrapper
 * around the given composer.
 */
@JvmName("skippableUpdater")
fun <T> skippableUpdater(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.SkippableUpdater<T> =
    androidx.compose.runtime.SkippableUpdater(composer)

/**
 * These get* readers return the same palette slots as the colors* readers above, under a second
 * set of names.
 */
@JvmName("getPrimary")
fun getPrimary(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.primary

@JvmName("getOnSurface")
fun getOnSurface(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.onSurface

@JvmName("getSecondary")
fun getSecondary(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.secondary

@JvmName("getSurface")
fun getSurface(colors: androidx.compose.material.Colors): androidx.compose.ui.graphics.Color = colors.surface

/**
 * Only alpha changes, while red, green and blue stay the colour's own. Leaving alpha at its
 * default returns an equal colour.
 */
@JvmName("copy")
fun copy(color: androidx.compose.ui.graphics.Color, alpha: Float = color.alpha): androidx.compose.ui.graphics.Color =
    color.copy(alpha = alpha)

/**
 * Number brings up a numeric keyboard. It limits the keyboard that is shown, not the characters
 * the field accepts.
 */
@JvmName("keyboardTypeNumber")
fun keyboardTypeNumber(): androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.Number

/**
 * Default lets the keyboard pick its own action key.
 */
@JvmName("imeActionDefault")
fun imeActionDefault(): androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Default

/**
 * defaults is the CheckboxDefaults object, which Java passes explicitly. The disabled
 * indeterminate colour is derived from checkedColor, so a custom checkedColor also changes it
 * unless that colour is given separately.
 */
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

/**
 * Only the two bottom corners can change, and the top corners stay the shape's own. Passing
 * CornerSize(0) for both, for example, turns a rounded shape into one rounded only at the top.
 */
@JvmName("copy")
fun copy(
    shape: androidx.compose.foundation.shape.CornerBasedShape,
    bottomEnd: androidx.compose.foundation.shape.CornerSize = shape.bottomEnd,
    bottomStart: androidx.compose.foundation.shape.CornerSize = shape.bottomStart,
): androidx.compose.foundation.shape.CornerBasedShape = shape.copy(bottomEnd = bottomEnd, bottomStart = bottomStart)

/**
 * Gives the same result as the one-argument spacedBy. The Arrangement argument lets Java pass
 * Arrangement's instance, and the extra parameter keeps the two JVM signatures apart.
 */
@JvmName("spacedBy")
fun spacedBy(arrangement: androidx.compose.foundation.layout.Arrangement, space: androidx.compose.ui.unit.Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    arrangement.spacedBy(space)

/**
 * The library's header content also receives an index, which this wrapper drops, so content runs
 * as a plain LazyItemScope block. The header stays pinned at the top while the items after it
 * scroll underneath.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@JvmName("stickyHeader")
fun stickyHeader(
    scope: androidx.compose.foundation.lazy.LazyListScope,
    key: Any? = null,
    contentType: Any? = null,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit,
) = scope.stickyHeader(key, contentType) { _ -> content() }

// TextStyle's synthetic default constructor (22 values, mask, marker): a set bit of mask takes
// that parameter's default, as the constructor's own defaults would.
@JvmName("textStyle")
fun textStyle(
    color: Color, fontSize: androidx.compose.ui.unit.TextUnit,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    fontFeatureSettings: String?, letterSpacing: androidx.compose.ui.unit.TextUnit,
    baselineShift: androidx.compose.ui.text.style.BaselineShift?,
    textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList: androidx.compose.ui.text.intl.LocaleList?, background: Color,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?,
    textAlign: androidx.compose.ui.text.style.TextAlign?, textDirection: androidx.compose.ui.text.style.TextDirection?,
    lineHeight: androidx.compose.ui.unit.TextUnit, textIndent: androidx.compose.ui.text.style.TextIndent?,
    platformStyle: androidx.compose.ui.text.PlatformTextStyle?,
    lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?,
    lineBreak: androidx.compose.ui.text.style.LineBreak?, hyphens: androidx.compose.ui.text.style.Hyphens?,
    mask: Int, marker: Any?
): androidx.compose.ui.text.TextStyle {
    // A set bit means the caller left that parameter at its default. The bits follow parameter
    // positions: 0 colour, 1 font size, 7 letter spacing, 11 background and 16 line height. For
    // example, mask 2 keeps color and replaces fontSize with Unspecified.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // TextUnit.Unspecified lets the size come from whatever style this one is merged with.
    val unspecified = androidx.compose.ui.unit.TextUnit.Unspecified
    // Parameters with no mask check are passed on as given, and for them null already means the
    // default, so a caller that sets their bit has to pass null. textAlign, textDirection,
    // lineBreak and hyphens turn null into their Unspecified value.
    return androidx.compose.ui.text.TextStyle(
        color = if (given(0)) color else Color.Unspecified,
        fontSize = if (given(1)) fontSize else unspecified,
        fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (given(7)) letterSpacing else unspecified,
        baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
        background = if (given(11)) background else Color.Unspecified,
        textDecoration = textDecoration, shadow = shadow,
        textAlign = textAlign ?: androidx.compose.ui.text.style.TextAlign.Unspecified,
        textDirection = textDirection ?: androidx.compose.ui.text.style.TextDirection.Unspecified,
        lineHeight = if (given(16)) lineHeight else unspecified,
        textIndent = textIndent, platformStyle = platformStyle, lineHeightStyle = lineHeightStyle,
        lineBreak = lineBreak ?: androidx.compose.ui.text.style.LineBreak.Unspecified,
        hyphens = hyphens ?: androidx.compose.ui.text.style.Hyphens.Unspecified
    )
}

// --- start: the app's light palette (ColorsKt.lightColors-2qZNXz8$default's parameters: a set mask bit takes the default)
@JvmName("lightColors")
fun lightColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
    mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
): androidx.compose.material.Colors {
    // The library's light palette, built once per call, supplies every slot whose mask bit is set.
    val defaults = androidx.compose.material.lightColors()
    // A set bit picks the default, and a clear bit reads value as a packed colour whose bits Color
    // takes unchanged. For example, mask 1 takes the default primary and keeps every other given
    // colour.
    fun pick(bit: Int, value: Long, default: Color) = if (mask and (1 shl bit) != 0) default else Color(value.toULong())
    // The twelve colours go in lightColors' positional order, primary first and onError last, so
    // bit n always matches the nth colour parameter.
    return androidx.compose.material.lightColors(
        pick(0, primary, defaults.primary), pick(1, primaryVariant, defaults.primaryVariant),
        pick(2, secondary, defaults.secondary), pick(3, secondaryVariant, defaults.secondaryVariant),
        pick(4, background, defaults.background), pick(5, surface, defaults.surface), pick(6, error, defaults.error),
        pick(7, onPrimary, defaults.onPrimary), pick(8, onSecondary, defaults.onSecondary),
        pick(9, onBackground, defaults.onBackground), pick(10, onSurface, defaults.onSurface), pick(11, onError, defaults.onError),
    )
}

// --- payment: the bottom-sheet layout (1.5 parameter list; the later sheetGesturesEnabled keeps its default)
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
@JvmName("ModalBottomSheetLayout")
fun modalBottomSheetLayout(
    sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: androidx.compose.material.ModalBottomSheetState =
        androidx.compose.material.rememberModalBottomSheetState(androidx.compose.material.ModalBottomSheetValue.Hidden),
    sheetShape: Shape = androidx.compose.material.MaterialTheme.shapes.large,
    sheetElevation: Dp = androidx.compose.material.ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
    sheetContentColor: Color = androidx.compose.material.contentColorFor(sheetBackgroundColor),
    scrimColor: Color = androidx.compose.material.ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit
) = androidx.compose.material.ModalBottomSheetLayout(sheetContent, modifier, sheetState, true, sheetShape, sheetElevation,
    sheetBackgroundColor, sheetContentColor, scrimColor, content)
// --- ui: shared composables of app/ui/common (value-class unboxing, drawRect with its defaults)
@JvmName("colorUnbox")
fun colorUnbox(color: Any): Color = color as Color

/**
 * With only a colour given, the rectangle covers the scope's whole size from its top-left corner.
 * It shares the JVM name drawRect with the full overload, and the two are told apart by argument
 * count.
 */
@JvmName("drawRect")
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color) = scope.drawRect(color)

@JvmName("keyboardTypeText")
fun keyboardTypeText(): androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.Text

/**
 * Down moves focus to the next focusable element below the current one, for example from one text
 * field to the field under it.
 */
@JvmName("focusDown")
fun focusDown(): androidx.compose.ui.focus.FocusDirection = androidx.compose.ui.focus.FocusDirection.Down

/**
 * Returns true when focus moved. It returns false when nothing in that direction can take focus,
 * and then focus stays where it was.
 */
@JvmName("moveFocus")
fun moveFocus(focusManager: androidx.compose.ui.focus.FocusManager, focusDirection: androidx.compose.ui.focus.FocusDirection): Boolean =
    focusManager.moveFocus(focusDirection)

// KeyboardOptions.copy$default with capitalization and autoCorrect left at the receiver's values
@JvmName("keyboardOptionsCopy")
fun keyboardOptionsCopy(
    options: androidx.compose.foundation.text.KeyboardOptions,
    keyboardType: androidx.compose.ui.text.input.KeyboardType,
    imeAction: androidx.compose.ui.text.input.ImeAction
) = options.copy(keyboardType = keyboardType, imeAction = imeAction)

// TextStyle.copy$default with only textAlign given
@JvmName("copy")
fun copy(style: androidx.compose.ui.text.TextStyle, textAlign: androidx.compose.ui.text.style.TextAlign?): androidx.compose.ui.text.TextStyle =
    style.copy(textAlign = textAlign ?: androidx.compose.ui.text.style.TextAlign.Unspecified)

/**
 * As an extension on SwitchDefaults, it takes the SwitchDefaults object from Java as its first
 * argument. The disabled thumb and track colours are the enabled ones at ContentAlpha.disabled
 * composited over surface, so they are opaque and follow any custom enabled colour.
 */
@Composable
@JvmName("switchColors")
fun androidx.compose.material.SwitchDefaults.switchColors(
    checkedThumbColor: Color = androidx.compose.material.MaterialTheme.colors.secondaryVariant,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 0.54f,
    uncheckedThumbColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
    uncheckedTrackColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface,
    uncheckedTrackAlpha: Float = 0.38f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface)
): androidx.compose.material.SwitchColors = colors(
    checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor, uncheckedTrackAlpha,
    disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor)

/**
 * The inner textFieldColors call resolves to TextFieldDefaults' own member, because a member wins
 * over an extension with the same signature, so this function does not call itself. Several
 * defaults derive from earlier parameters, for example disabledTextColor from textColor, so
 * overriding textColor also changes the disabled text.
 */
@Composable
@JvmName("textFieldColors")
fun androidx.compose.material.TextFieldDefaults.textFieldColors(
    textColor: Color = androidx.compose.material.LocalContentColor.current.copy(androidx.compose.material.LocalContentAlpha.current),
    disabledTextColor: Color = textColor.copy(androidx.compose.material.ContentAlpha.disabled),
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    cursorColor: Color = androidx.compose.material.MaterialTheme.colors.primary,
    errorCursorColor: Color = androidx.compose.material.MaterialTheme.colors.error,
    focusedIndicatorColor: Color = androidx.compose.material.MaterialTheme.colors.primary.copy(alpha = androidx.compose.material.ContentAlpha.high),
    unfocusedIndicatorColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.42f),
    disabledIndicatorColor: Color = unfocusedIndicatorColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled),
    errorIndicatorColor: Color = androidx.compose.material.MaterialTheme.colors.error,
    leadingIconColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled),
    errorLeadingIconColor: Color = leadingIconColor,
    trailingIconColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    disabledTrailingIconColor: Color = trailingIconColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled),
    errorTrailingIconColor: Color = androidx.compose.material.MaterialTheme.colors.error,
    focusedLabelColor: Color = androidx.compose.material.MaterialTheme.colors.primary.copy(alpha = androidx.compose.material.ContentAlpha.high),
    unfocusedLabelColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(androidx.compose.material.ContentAlpha.medium),
    disabledLabelColor: Color = unfocusedLabelColor.copy(androidx.compose.material.ContentAlpha.disabled),
    errorLabelColor: Color = androidx.compose.material.MaterialTheme.colors.error,
    placeholderColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(androidx.compose.material.ContentAlpha.medium),
    disabledPlaceholderColor: Color = placeholderColor.copy(androidx.compose.material.ContentAlpha.disabled)
): androidx.compose.material.TextFieldColors = textFieldColors(
    textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor,
    unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, leadingIconColor, disabledLeadingIconColor,
    errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
    unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor)

/**
 * Search and Done set the keyboard's action key. What pressing that key does is decided by the
 * field's keyboard actions.
 */
@JvmName("imeActionSearch")
fun imeActionSearch(): androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Search

@JvmName("imeActionDone")
fun imeActionDone(): androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Done

// Root group: the login screens' background (common.LogoBoxContent, GradientCircleDrawer).
@JvmName("boxMaxWidth")
fun boxMaxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Dp = scope.maxWidth

/**
 * maxWidth and maxHeight are the incoming constraints in Dp. Inside a vertically scrolling parent,
 * maxHeight can be Dp.Infinity, which cannot serve as a size.
 */
@JvmName("boxMaxHeight")
fun boxMaxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Dp = scope.maxHeight

/**
 * Multiplies by the density, so 16dp on a screen of density 2.0 gives 32f pixels. The result
 * matches the screen only when the current Density is passed.
 */
@JvmName("toPx")
fun toPx(density: androidx.compose.ui.unit.Density, value: Dp): Float = with(density) { value.toPx() }

/**
 * Each pair is a stop position, from 0 at the top to 1 at the bottom, together with its colour,
 * and the array is spread into the library's vararg. Stops (0f, white) and (1f, black) fade from
 * white at the top to black at the bottom.
 */
@JvmName("verticalGradient")
fun verticalGradient(colorStops: Array<Pair<Float, Color>>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.verticalGradient(*colorStops)

/**
 * radius and center are in pixels, so Dp values have to go through toPx first.
 */
@JvmName("drawCircle")
fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush, radius: Float, center: androidx.compose.ui.geometry.Offset) =
    scope.drawCircle(brush, radius, center)

// Root group: the login button's colour.
@JvmName("colorsSecondaryVariant")
fun colorsSecondaryVariant(colors: androidx.compose.material.Colors): Color = colors.secondaryVariant
// The ripple as an IndicationNodeFactory: Modifier.clickable refuses a plain Indication (material's deprecated
// rememberRipple) provided through LocalIndication.
@Composable
@JvmName("rememberRipple")
fun rememberRippleBridge(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified
): androidx.compose.foundation.Indication = androidx.compose.material.ripple(bounded, radius, color)

/**
 * An extension on RadioButtonDefaults, so Java passes that object first. The unselected colour
 * defaults to onSurface at 60% alpha and the disabled colour to onSurface at
 * ContentAlpha.disabled.
 */
@Composable
@JvmName("radioButtonColors")
fun androidx.compose.material.RadioButtonDefaults.radioButtonColors(
    selectedColor: Color = androidx.compose.material.MaterialTheme.colors.secondary,
    unselectedColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    disabledColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
): androidx.compose.material.RadioButtonColors = colors(selectedColor, unselectedColor, disabledColor)

// SpanStyle's synthetic default constructor with only the colour given (mask 16382)
@JvmName("spanStyle")
fun spanStyle(color: Color): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(color = color)

/**
 * The AnnotatedString overload keeps its spans and adds inlineContent, empty by default, which
 * maps placeholder ids in the text to composables. It shares the JVM name Text with the String
 * overload, and the two are told apart by their first parameter.
 */
@Composable
@JvmName("Text")
fun text(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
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
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material.LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)

// --- ui: dropdown anchor size (geometry value classes) and the material DropdownMenu
@JvmName("sizeZero")
fun sizeZero(): androidx.compose.ui.geometry.Size = androidx.compose.ui.geometry.Size.Zero

/**
 * The nullable return gives the boxed Size object instead of its packed long. The value is never
 * null.
 */
@JvmName("sizeBox")
fun sizeBox(size: androidx.compose.ui.geometry.Size): androidx.compose.ui.geometry.Size? = size

/**
 * Throws ClassCastException when the object is not a Size, and that includes null.
 */
@JvmName("sizeUnbox")
fun sizeUnbox(size: Any): androidx.compose.ui.geometry.Size = size as androidx.compose.ui.geometry.Size

/**
 * Gives the width in pixels as a float, for example 320f for a 320-pixel anchor.
 */
@JvmName("sizeWidth")
fun sizeWidth(size: androidx.compose.ui.geometry.Size): Float = size.width

/**
 * Turns the integer pixel size of a laid-out node into a float Size, so a 320 by 48 pixel node
 * gives Size(320f, 48f). It reads the size from the most recent layout pass.
 */
@JvmName("coordinatesSize")
fun coordinatesSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.geometry.Size =
    androidx.compose.ui.geometry.Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat())

/**
 * Divides by the density, the reverse of toPx. For example, 320 pixels at density 2.0 give 160dp.
 */
@JvmName("toDp")
fun toDp(density: androidx.compose.ui.unit.Density, px: Float): Dp = with(density) { px.toDp() }

/**
 * Same open-bound rule as heightIn, applied to width. Min 200dp with max Unspecified keeps the
 * width at least 200dp.
 */
@JvmName("widthIn")
fun widthIn(modifier: Modifier, min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    modifier.widthIn(min, max)

/**
 * The popup is focusable by default, so a back press or a tap outside calls onDismissRequest. The
 * menu shows only while expanded is true, and offset shifts it away from its anchor.
 */
@Composable
@JvmName("DropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: androidx.compose.ui.unit.DpOffset = androidx.compose.ui.unit.DpOffset(Dp(0f), Dp(0f)),
    properties: androidx.compose.ui.window.PopupProperties = androidx.compose.ui.window.PopupProperties(focusable = true),
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) = androidx.compose.material.DropdownMenu(
    expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, offset = offset,
    properties = properties, content = content)
// --- payment: LazyColumn with the 1.5 parameter list (the overload without overscrollEffect is hidden from Java)
@Composable
@JvmName("LazyColumn")
fun lazyColumn(
    modifier: Modifier = Modifier,
    state: androidx.compose.foundation.lazy.LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(Dp(0f)),
    reverseLayout: Boolean = false,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical =
        if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Top else androidx.compose.foundation.layout.Arrangement.Bottom,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior = androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit
) = androidx.compose.foundation.lazy.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
    horizontalAlignment, flingBehavior, userScrollEnabled, content = content)
// Root group: the PIN screen's field and change-PIN link.
@JvmName("keyboardTypeNumberPassword")
fun keyboardTypeNumberPassword(): androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.NumberPassword

/**
 * Only the decoration is set and every other field stays unspecified. Merging this style into
 * another therefore keeps that style's font, size and colour.
 */
@JvmName("textStyleDecorated")
fun textStyleDecorated(decoration: androidx.compose.ui.text.style.TextDecoration): androidx.compose.ui.text.TextStyle =
    androidx.compose.ui.text.TextStyle(textDecoration = decoration)

/**
 * Password asks for a keyboard suited to passwords. Masking the text on screen is left to the
 * field's visual transformation.
 */
@JvmName("keyboardTypePassword")
fun keyboardTypePassword(): androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.Password

// printer group: the e-mail keyboard of settings/pelnelin (KeyboardType.Email is a value-class getter)
@JvmName("keyboardTypeEmail")
fun keyboardTypeEmail(): androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.Email

// printer group: Landscapist ImageOptions (its constructors take the IntSize value class, so Java can't call them)
@JvmName("imageOptions")
fun imageOptions(contentScale: androidx.compose.ui.layout.ContentScale): com.skydoves.landscapist.ImageOptions =
    com.skydoves.landscapist.ImageOptions(contentScale = contentScale)
// cashbox group: Color.Unspecified for the decompiled cash rows
@JvmName("colorUnspecified")
fun colorUnspecified(): Color = Color.Unspecified

// cashbox group: LottieCompositionSpec.RawRes is a value class (Java can't call its constructor)
@JvmName("lottieRawRes")
fun lottieRawRes(resId: Int): com.airbnb.lottie.compose.LottieCompositionSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(resId)

// Root group: the alert card's scale animation (ui.alert2.AlertKt).
@JvmName("scaleIn")
fun scaleInBridge(
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float> =
        androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow),
    initialScale: Float = 0f,
    transformOrigin: androidx.compose.ui.graphics.TransformOrigin = androidx.compose.ui.graphics.TransformOrigin.Center
): androidx.compose.animation.EnterTransition = androidx.compose.animation.scaleIn(animationSpec, initialScale, transformOrigin)

/**
 * By default this shrinks toward scale 0 around the centre, using the same medium-low spring as
 * scaleIn, so the exit mirrors the entry.
 */
@JvmName("scaleOut")
fun scaleOutBridge(
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float> =
        androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow),
    targetScale: Float = 0f,
    transformOrigin: androidx.compose.ui.graphics.TransformOrigin = androidx.compose.ui.graphics.TransformOrigin.Center
): androidx.compose.animation.ExitTransition = androidx.compose.animation.scaleOut(animationSpec, targetScale, transformOrigin)

/**
 * The centre lies at fractions 0.5 and 0.5 of the width and height.
 */
@JvmName("transformOriginCenter")
fun transformOriginCenter(): androidx.compose.ui.graphics.TransformOrigin = androidx.compose.ui.graphics.TransformOrigin.Center
// orphB: the edit-user screen's save card
@Composable
@JvmName("Card")
fun card(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.material.MaterialTheme.shapes.medium,
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
    border: androidx.compose.foundation.BorderStroke? = null,
    elevation: Dp = Dp(1f),
    content: @Composable () -> Unit
) = androidx.compose.material.Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)
// results: the fiscal result screen's QR image (Image(ImageBitmap) is mangled: it takes the FilterQuality value class)

// --- payment group: the Brarimex payment screen's progress indicator and QR image ---
@Composable
@JvmName("CircularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material.MaterialTheme.colors.primary,
    strokeWidth: Dp = androidx.compose.material.ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Square,
) = androidx.compose.material.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)

/**
 * Parameters pass straight through in Image's order. ContentScale.Fit scales the bitmap to fit
 * within the bounds without cropping and keeps its aspect ratio.
 */
@Composable
@JvmName("Image")
fun image(
    bitmap: androidx.compose.ui.graphics.ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
) = androidx.compose.foundation.Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality)

// --- screens2: the catalogue's pull-to-refresh indicator (accompanist) and a boxed Dp
@JvmName("dpUnbox")
fun dpUnbox(dp: Any): Dp = dp as Dp

/**
 * refreshTriggerDistance has no default, and the indicator measures the pull against it. The
 * default shape takes the theme's small shape with 50% corners, which makes a circle of the square
 * indicator, and while refreshing the indicator rests refreshingOffset below the top.
 */
@Composable
@JvmName("SwipeRefreshIndicator")
fun swipeRefreshIndicator(
    state: com.google.accompanist.swiperefresh.SwipeRefreshState,
    refreshTriggerDistance: Dp,
    modifier: Modifier = Modifier,
    fade: Boolean = true,
    scale: Boolean = false,
    arrowEnabled: Boolean = true,
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
    shape: Shape = androidx.compose.material.MaterialTheme.shapes.small.copy(androidx.compose.foundation.shape.CornerSize(percent = 50)),
    refreshingOffset: Dp = Dp(16f),
    largeIndication: Boolean = false,
    elevation: Dp = Dp(6f),
) = com.google.accompanist.swiperefresh.SwipeRefreshIndicator(state, refreshTriggerDistance, modifier, fade, scale, arrowEnabled,
    backgroundColor, contentColor, shape, refreshingOffset, largeIndication, elevation)
// --- payscreen: the sale payment screen's sheets ---
// SpanStyle's synthetic default constructor with the colour and a decoration given (mask 12286)
@JvmName("spanStyleDecorated")
fun spanStyleDecorated(color: Color, decoration: androidx.compose.ui.text.style.TextDecoration): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = color, textDecoration = decoration)

// TextStyle's synthetic default constructor with only the alignment given
@JvmName("textStyleAligned")
fun textStyleAligned(textAlign: androidx.compose.ui.text.style.TextAlign): androidx.compose.ui.text.TextStyle =
    androidx.compose.ui.text.TextStyle(textAlign = textAlign)

/**
 * onClick receives the character offset under the tap, for example 4 for a tap on the fifth
 * character. The annotation covering that offset can then be looked up.
 */
@Suppress("DEPRECATION")
@Composable
@JvmName("ClickableText")
fun clickableText(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default,
    softWrap: Boolean = true,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit
) = androidx.compose.foundation.text.ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick)

/**
 * Reads the primaryVariant slot, in the same way the other colors* readers read theirs.
 */
@JvmName("colorsPrimaryVariant")
fun colorsPrimaryVariant(colors: androidx.compose.material.Colors): Color = colors.primaryVariant
// --- closedshift: the value class Updater's statics under the names decompiled Java calls
// (constructor-impl, set-impl); a screen importing compose.Updater keeps its Updater calls.
object Updater {
    /**
     * JvmStatic lets Java call Updater.constructorImpl without going through the object's
     * INSTANCE. The body names androidx.compose.runtime.Updater in full because inside this object
     * the bare name Updater would mean the object itself.
     */
    @JvmStatic
    @JvmName("constructorImpl")
    fun <T> constructorImpl(composer: Composer): androidx.compose.runtime.Updater<T> = androidx.compose.runtime.Updater(composer)

    /**
     * setImpl runs block through a fresh runtime Updater, which is the same work as updaterSet
     * above.
     */
    @JvmStatic
    @JvmName("setImpl")
    fun <T, V> setImpl(composer: Composer, value: V, block: T.(V) -> Unit) = androidx.compose.runtime.Updater<T>(composer).set(value, block)
}
// --- qr: the dynamic QR screen's hint colour (Color.copy with only the alpha given)
@JvmName("colorAlphaCopy")
fun colorAlphaCopy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
