package app.shapes

import android.content.Context
import android.net.ConnectivityManager
import app.state.NetworkMeteredController
import app.state.NetworkNotRoamingController
import app.state.TypedConstraintController
import geometry.AngleShape
import geometry.BoundsShape
import geometry.DefaultShape
import geometry.HeightShape
import geometry.MatrixShape
import geometry.OffsetShape
import geometry.PointShape
import geometry.RadiusShape
import geometry.RectangleShape
import geometry.SizeShape
import geometry.TransformShape
import geometry.WidthShape
import work.constraints.NetworkRequestConstraintController

/**
 * Items are stored as Any, so the list can hold shapes or, via the tracker constructor, constraint
 * controllers; the type queries below work on either.
 */
class ShapeList {
    val items: ArrayList<Any>
    fun addMatrix(a: Float, b: Float, c: Float, d: Float, tx: Float, ty: Float) {
        items.add(MatrixShape(a, b, c, d, tx, ty))
    }

    fun addTransform(a: Float, b: Float, c: Float, d: Float, tx: Float, ty: Float) {
        items.add(TransformShape(a, b, c, d, tx, ty))
    }


    /** Creates an empty shape list; a [kind] of 3 pre-sizes it for 32 shapes. */
    constructor(kind: Int) {
        items =
            when (kind) {
                // This sets capacity only; the list still starts empty, so size is 0 for every
                // kind.
                3 -> ArrayList(32)
                else -> ArrayList()
            }
    }

    /** Creates a shape list holding a copy of [shapes]. */
    constructor(shapes: List<Any>) {
        // ArrayList copies the elements, so later adds here do not change the caller's list.
        items = ArrayList(shapes)
    }

    /** Creates a list of constraint controllers built from [trackers]. */
    constructor(trackers: TrackerSet) {
        // Five of these controllers share the one network tracker; this order is the order that
        // filterByType and describe report.
        val controllers =
            arrayListOf<Any>(
                TypedConstraintController(trackers.chargingTracker, 0),
                TypedConstraintController(trackers.batteryLevelTracker),
                TypedConstraintController(trackers.storageTracker, 4),
                TypedConstraintController(trackers.networkTracker, 2),
                TypedConstraintController(trackers.networkTracker, 3),
                NetworkNotRoamingController(trackers.networkTracker),
                NetworkMeteredController(trackers.networkTracker),
                NetworkRequestConstraintController((trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)),
            )
        items = controllers
    }

    /** Adds the default identity shape to the list. */
    fun addDefault() {
        // DefaultShape is used without a constructor call, so repeated calls add the same instance
        // again.
        items.add(DefaultShape)
    }

    /** Returns true if the list contains a shape of type [klass] or one of its subclasses. */
    fun containsType(klass: Class<*>): Boolean =
        items.any { klass.isAssignableFrom(it::class.java) }

    /** Appends a radius shape with [radius]. */
    fun addRadius(radius: Float) {
        items.add(RadiusShape(radius))
    }

    /** Appends an angle shape with [degrees]. */
    fun addAngle(degrees: Float) {
        items.add(AngleShape(degrees))
    }

    /** Appends an offset shape with coordinates ([x], [y]). */
    fun addOffset(x: Float, y: Float) {
        items.add(OffsetShape(x, y))
    }

    /** Appends a size shape with dimensions ([width], [height]). */
    fun addSize(width: Float, height: Float) {
        items.add(SizeShape(width, height))
    }

    /** Appends a point shape at ([x], [y]). */
    fun addPoint(x: Float, y: Float) {
        items.add(PointShape(x, y))
    }

    /** Appends a bounds shape with dimensions ([left], [top], [right], [bottom]). */
    fun addBounds(left: Float, top: Float, right: Float, bottom: Float) {
        items.add(BoundsShape(left, top, right, bottom))
    }

    /** Appends a rectangle shape with dimensions ([x], [y], [width], [height]). */
    fun addRectangle(x: Float, y: Float, width: Float, height: Float) {
        items.add(RectangleShape(x, y, width, height))
    }

    /** Appends a width shape with [width]. */
    fun addWidth(width: Float) {
        items.add(WidthShape(width))
    }

    /** Appends a height shape with [height]. */
    fun addHeight(height: Float) {
        items.add(HeightShape(height))
    }

    /** Returns the first shape that is exactly of type [klass], or null if none. */
    fun <T : Any> findByType(klass: Class<T>): T? {
        for (item in items) {
            // This needs an exact class match, so a subclass instance is skipped here, unlike in
            // containsType and filterByType.
            if (item.javaClass == klass) {
                @Suppress("UNCHECKED_CAST")
                return item as T
            }
        }
        return null
    }

    /** Returns all shapes that are of type [klass] or subtypes of it. */
    fun <T : Any> filterByType(klass: Class<T>): ArrayList<T> {
        val result = ArrayList<T>()
        for (item in items) {
            // Subclasses match too; with no match the result is a new empty list, never null.
            if (klass.isAssignableFrom(item.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                result.add(item as T)
            }
        }
        return result
    }

    /** Companion object providing shape formatting helpers. */
    companion object {
        /** Returns the simple class names of the shapes joined by " | ". */
        @JvmStatic
        fun describe(shapes: ShapeList): String {
            // For example, a RadiusShape followed by a PointShape gives "RadiusShape |
            // PointShape".
            val names = shapes.items.map { it.javaClass.simpleName }
            return names.joinToString(" | ")
        }
    }
}
