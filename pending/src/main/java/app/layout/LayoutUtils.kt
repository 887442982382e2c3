/*
 * Measures a row or column of children in which some children carry weights and split the space
 * that fixed-size children leave over. Alongside it sit independent helpers: a list-to-string
 * joiner driven by a defaults bitmask, a fixed-size thread pool factory, and a reader that walks a
 * big-endian table directory in a mapped buffer to find a little-endian root table. A small
 * ValueSupplier with three shared instances closes the file. None of these share state, and none
 * depends on another being called first.
 */
package app.layout

import b0.v_2
import b0.w_2
import b0.x_2
import com.google.android.gms.internal.measurement.ra_2
import com.google.android.gms.internal.measurement.sa_2
import q4.b_2
import supplier.SupplierRegistry
import supplier.ValueSupplier
import threads.ThreadFactoryProvider
import x1.a1_2
import x1.i0_2
import x1.k0_2
import x1.m0_2
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

/**
 * Measures in two passes: children whose weight is not positive are measured first and their sizes
 * plus spacing go into fixedSpace, then the rest of the target space is split among weighted
 * children in proportion to weight. The placeables array is read and written in place, so an entry
 * that is already non-null is reused rather than measured again. The final layout size is at least
 * mainAxisMin.
 */
fun measureWithWeights(
    measureScope: w_2,
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    arrangementSpacingPx: Int,
    layoutDirection: m0_2,
    measurables: List<i0_2>,
    placeables: Array<a1_2?>,
    count: Int
): k0_2 {
    val arrangementSpacing = arrangementSpacingPx.toLong()
    // Holds each child's main-axis size at the child's index; fixed children fill their slots in
    // the first loop and weighted children in the second.
    val weightedSpaces = IntArray(count)
    var totalWeight = 0f
    var weightChildrenCount = 0
    var fixedSpace = 0
    var lastSpacing = 0
    var crossAxisSize = 0
    // measure the fixed items first, count the fixed space and placeholder weighted
    for (index in 0 until count) {
        val child = measurables[index]
        val weight = v_2.b(v_2.a(child))
        if (weight > 0f) {
            totalWeight += weight
            ++weightChildrenCount
        } else {
            val spaceAround = mainAxisMax - fixedSpace
            // When mainAxisMax is Int.MAX_VALUE the child is offered an unbounded size rather than
            // one reduced by the space already used.
            val placeable = placeables[index] ?: child.I(
                // Ask for preferred main axis size.
                measureScope.g(
                    false,
                    0,
                    if (mainAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else max(0, spaceAround),
                    crossAxisMax
                )
            )
            val mainAxisSize = measureScope.d(placeable)
            val crossAxisPlaceableSize = measureScope.h(placeable)
            weightedSpaces[index] = mainAxisSize
            // Spacing is cut to whatever room is left, e.g. spacing 10, spaceAround 25, child size
            // 20 gives lastSpacing 5.
            lastSpacing = min(arrangementSpacingPx, max(0, spaceAround - mainAxisSize))
            fixedSpace += mainAxisSize + lastSpacing
            crossAxisSize = max(crossAxisSize, crossAxisPlaceableSize)
            placeables[index] = placeable
        }
    }

    val weightedSpace: Int
    if (weightChildrenCount == 0) {
        // No weighted children: the spacing after the last child is dropped
        fixedSpace -= lastSpacing
        weightedSpace = 0
    } else {
        // the weighted items are measured given the remaining space
        val targetSpace = if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin
        val arrangementSpacingTotal = arrangementSpacing * (weightChildrenCount - 1)
        // Example: mainAxisMax 100, one fixed child of 20 plus spacing 10 gives fixedSpace 30; two
        // weighted children with spacing 10 leave 100 - 30 - 10 = 60, and with weights 1 and 2
        // weightUnitSpace is 20. Fixed content that overfills the target leaves 0, not a negative
        // share.
        val remainingToTarget = (targetSpace - fixedSpace - arrangementSpacingTotal).coerceAtLeast(0L)
        val weightUnitSpace = remainingToTarget / totalWeight
        var remainder = remainingToTarget
        // Totals the rounded shares over every child, including fixed ones whose weight is not
        // positive, so remainder ends as the rounding shortfall or surplus. Example: 10 px over
        // three weights of 1 gives 3.33 each, rounded to 3, leaving remainder 1.
        for (i in 0 until count) {
            val itemWeight = v_2.b(v_2.a(measurables[i]))
            val weightedSize = weightUnitSpace * itemWeight
            try {
                remainder -= Math.round(weightedSize).toLong()
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException(
                    x_2.c(
                        "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax ",
                        mainAxisMax, "mainAxisMin ", mainAxisMin, "targetSpace "
                    ).append(targetSpace).append("arrangementSpacingPx ")
                        .append(arrangementSpacing).append("weightChildrenCount ").append(weightChildrenCount)
                        .append("fixedSpace ").append(fixedSpace)
                        .append("arrangementSpacingTotal ").append(arrangementSpacingTotal)
                        .append("remainingToTarget ").append(remainingToTarget)
                        .append("totalWeight ").append(totalWeight).append("weightUnitSpace ").append(weightUnitSpace)
                        .append("itemWeight ").append(itemWeight).append("weightedSize ").append(weightedSize)
                        .toString()
                ).initCause(e)
            }
        }

        var weightedMainAxisSize = 0
        for (i in 0 until count) {
            if (placeables[i] == null) {
                val child = measurables[i]
                val parentData = v_2.a(child)
                val weight = v_2.b(parentData)

                check(weight > 0f) { "All weights <= 0 should have placeables" }
                // The rounding remainder is handed out one unit per child.
                val remainderUnit = java.lang.Long.signum(remainder)
                remainder -= remainderUnit.toLong()
                val weightedSize = weightUnitSpace * weight
                // Continuing the 10 px example, the first weighted child gets 3 + 1 = 4 and the
                // next two get 3 each, since remainder is already 0, so the sizes add up to
                // exactly 10.
                val childMainAxisSize = max(0, Math.round(weightedSize) + remainderUnit)
                val constraints = try {
                    // The minimum is 0 when parentData is non-null and its b is false; otherwise
                    // it equals the allotted size, except that an allotted Int.MAX_VALUE also gets
                    // minimum 0.
                    val childMainAxisMin =
                        if (parentData != null && !parentData.b) 0
                        else if (childMainAxisSize != Int.MAX_VALUE) childMainAxisSize
                        else 0
                    measureScope.g(true, childMainAxisMin, childMainAxisSize, crossAxisMax)
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException(
                        x_2.c(
                            "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax ",
                            mainAxisMax, "mainAxisMin ", mainAxisMin, "targetSpace "
                        ).append(targetSpace).append("arrangementSpacingPx ")
                            .append(arrangementSpacing).append("weightChildrenCount ").append(weightChildrenCount)
                            .append("fixedSpace ").append(fixedSpace)
                            .append("arrangementSpacingTotal ").append(arrangementSpacingTotal)
                            .append("remainingToTarget ").append(remainingToTarget)
                            .append("totalWeight ").append(totalWeight).append("weightUnitSpace ").append(weightUnitSpace)
                            .append("weight ").append(weight).append("weightedSize ").append(weightedSize)
                            .append("crossAxisDesiredSize nullremainderUnit ").append(remainderUnit)
                            .append("childMainAxisSize ").append(childMainAxisSize).toString()
                    ).initCause(e)
                }

                val placeable = child.I(constraints)
                val mainAxisSize = measureScope.d(placeable)
                val crossAxisPlaceableSize = measureScope.h(placeable)
                weightedSpaces[i] = mainAxisSize
                weightedMainAxisSize += mainAxisSize
                crossAxisSize = max(crossAxisSize, crossAxisPlaceableSize)
                placeables[i] = placeable
            }
        }
        // The weighted total includes the gaps between weighted children and is clamped so that,
        // together with fixedSpace, it does not exceed mainAxisMax.
        weightedSpace = (weightedMainAxisSize + arrangementSpacingTotal).toInt()
            .coerceIn(0, mainAxisMax - fixedSpace)
    }

    // Compute the actual mainAxisSize, taking into account incoming constraints.
    val totalSize = fixedSpace + weightedSpace
    // A negative sum is raised to 0 first, then to mainAxisMin if that is larger.
    val mainAxisLayoutSize = max(if (totalSize < 0) 0 else totalSize, mainAxisMin)

    // A negative crossAxisMin counts as 0, so the cross size is never below 0 or below the tallest
    // child.
    val crossAxisLayoutSize = max(crossAxisSize, max(crossAxisMin, 0))

    // One zeroed slot per child; the same array is passed to both calls below along with
    // weightedSpaces.
    val mainAxisPositions = IntArray(count) { 0 }
    measureScope.c(
        mainAxisLayoutSize,
        weightedSpaces,
        mainAxisPositions,
        layoutDirection
    )

    return measureScope.e(
        placeables,
        layoutDirection,
        mainAxisPositions,
        mainAxisLayoutSize,
        crossAxisLayoutSize
    )
}

fun areEqualInts(a: Int, b: Int): Boolean = a == b
fun areEqualIndices(idx1: Int, idx2: Int): Boolean = idx1 == idx2

// Each set bit of defaultsMask selects the default value of one part.
fun joinToString(
    list: List<*>,
    separator: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int
): String {
    // Bits select defaults: 1 separator ", ", 2 empty prefix, 4 empty postfix, 8 limit -1, 0x10
    // truncation marker "...", 0x20 no transform. Example: mask 0x3F over [1, 2] yields "1, 2".
    val sep = if ((defaultsMask and 1) != 0) ", " else separator
    val prefix: String? = if ((defaultsMask and 2) != 0) "" else null
    val postfix: String? = if ((defaultsMask and 4) != 0) "" else null
    val limit = if ((defaultsMask and 8) != 0) -1 else 0
    val truncated: String? = if ((defaultsMask and 0x10) != 0) "..." else null
    val elementTransform = if ((defaultsMask and 0x20) != 0) null else transform
    val sb = StringBuilder()
    sb.append(prefix)
    var count = 0
    for (element in list) {
        ++count
        if (count > 1) sb.append(sep)
        if (limit >= 0 && count > limit) break
        // With no transform each element uses toString(), so a null element is written as "null".
        sb.append(elementTransform?.invoke(element) ?: element.toString())
    }
    if (limit >= 0 && count > limit) sb.append(truncated)
    sb.append(postfix)
    return sb.toString()
}

fun createThreadPool(active: Boolean): ExecutorService {
    val threadFactory = ThreadFactoryProvider(active)

    // Keeps one processor free and clamps to 2..4 threads; 8 processors give min(7, 4) = 4, while
    // 2 processors give max(2, 1) = 2.
    val threadCount = Runtime.getRuntime().availableProcessors() - 1
    val nThreads = max(2, min(threadCount, 4))

    return Executors.newFixedThreadPool(nThreads, threadFactory)
}

@Throws(IOException::class)
fun readFlatBuffer(buffer: MappedByteBuffer): b_2 {
    // The duplicate has its own position and byte order, so the caller's buffer is left where it
    // was.
    val bigEnd = buffer.duplicate()
    bigEnd.order(ByteOrder.BIG_ENDIAN)
    (bigEnd as Buffer).position(bigEnd.position() + 4)
    // Skips a 4-byte field, reads the unsigned 16-bit table count, and rejects more than 100
    // entries before skipping 6 more header bytes.
    val tableCount = bigEnd.getShort().toInt() and 0xffff
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    (bigEnd as Buffer).position(bigEnd.position() + 6)
    var metadataOffset = -1L
    // Each directory record is 16 bytes: tag, 4 skipped bytes, unsigned 32-bit offset, 4 skipped
    // bytes; the scan stops at the first matching tag.
    for (index in 0 until tableCount) {
        val tag = bigEnd.getInt()
        (bigEnd as Buffer).position(bigEnd.position() + 4)
        val offset = bigEnd.getInt().toLong() and 0xffffffffL
        (bigEnd as Buffer).position(bigEnd.position() + 4)
        // tag of the metadata table
        if (1835365473 == tag) {
            metadataOffset = offset
            break
        }
    }
    if (metadataOffset != -1L) {
        (bigEnd as Buffer).position(bigEnd.position() + (metadataOffset - bigEnd.position()).toInt())
        (bigEnd as Buffer).position(bigEnd.position() + 12)
        // Past 12 header bytes the found table lists unsigned 32-bit count entries of 12 bytes
        // each: tag, offset relative to the table, and a skipped int.
        val mapCount = bigEnd.getInt().toLong() and 0xffffffffL
        var index = 0
        while (index < mapCount) {
            val tag = bigEnd.getInt()
            val dataOffset = bigEnd.getInt().toLong() and 0xffffffffL
            bigEnd.getInt()
            if (1164798569 == tag || 1701669481 == tag) {
                (bigEnd as Buffer).position((dataOffset + metadataOffset).toInt())
                val metadata = b_2()
                bigEnd.order(ByteOrder.LITTLE_ENDIAN)
                // The data is little-endian: the int at the current position is the root table's
                // offset from there, and the int at the table start is subtracted to reach its
                // vtable, whose first short is stored in d.
                val rootOffset = bigEnd.getInt(bigEnd.position())
                val tableStart = bigEnd.position() + rootOffset
                metadata.b = bigEnd
                metadata.a = tableStart
                val vtableStart = tableStart - bigEnd.getInt(tableStart)
                metadata.c = vtableStart
                metadata.d = metadata.b.getShort(vtableStart).toInt()
                return metadata
            }
            index++
        }
    }
    // Reached when no directory record matches, or the found table has no entry with either
    // accepted tag.
    throw IOException("Cannot read metadata.")
}

/**
 * A ValueSupplier whose get() reads its result through ra_2 on every call and keeps no state of
 * its own.
 */
class LayoutUtils : ValueSupplier {

    override fun get(): Any {
        val registered = SupplierRegistry.registered
        // Throws ClassCastException if the object returned is not an sa_2.
        return (ra_2.r.q.a() as sa_2).c()
    }

    companion object {
        /**
         * INSTANCE, SHARED and DEFAULT are three separate objects, so an identity comparison
         * between any two of them is false.
         */
        @JvmField
        val INSTANCE = LayoutUtils()

        @JvmField
        val SHARED = LayoutUtils()

        @JvmField
        val DEFAULT = LayoutUtils()
    }
}
