/*
 * Holds one device description as a mutable data class and turns it into a JsonValue object.
 * equals and hashCode are written out by hand over the same fields in the same order, with pxratio
 * compared through compareTo. toJson always adds the required fields, skips null optional ones,
 * and nests geo and ext by calling their own serialisers.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

/**
 * Parameters without defaults must be supplied, the nullable ones default to null, and dnt
 * defaults to 0. Every property is a var, so changing one after the object has been stored in a
 * hash-based set, or used as a map key, changes its hashCode and the entry can no longer be found.
 */
data class OrtbDevice(
    var ua               : String,
    var ifa              : String? = null,
    var dnt              : Int = 0,
    var lmt              : Int,
    var devicetype       : Int,
    var make             : String,
    var model            : String,
    var os               : String,
    var osv              : String,
    var hwv              : String? = null,

    var language         : String,
    var w                : Int,
    var h                : Int,
    var pxratio          : Double,
    var ppi              : Int? = null,

    var connectiontype   : Int,
    var carrier          : String? = null,

    var geo              : OrtbGeo? = null,
    var ext              : OrtbDeviceExt? = null
) {
    /**
     * pxratio uses compareTo instead of == so that equality follows Double's total order, which
     * matches Double.hashCode. Under compareTo two NaN ratios count as equal and 0.0 differs from
     * -0.0. Plain == does the opposite, which would break the equals/hashCode contract. geo and
     * ext are compared with their own equals.
     */
    override fun equals   (other: Any?) = this === other || (other is OrtbDevice
        && ua               == other.ua
        && ifa              == other.ifa
        && dnt              == other.dnt
        && lmt              == other.lmt
        && devicetype       == other.devicetype
        && make             == other.make
        && model            == other.model
        && os               == other.os
        && osv              == other.osv
        && hwv              == other.hwv

        && language         == other.language
        && w                == other.w
        && h                == other.h
        && pxratio.compareTo(other.pxratio) == 0
        && ppi              == other.ppi

        && connectiontype   == other.connectiontype
        && carrier          == other.carrier

        && geo              == other.geo
        && ext              == other.ext)
    //----------------------------------------------------------------------------------------------
    override fun hashCode (): Int {
        // Folds each field into an Int as result*31 plus the field's hash, in the same order as
        // equals, and overflow simply wraps. A null optional adds 0, so a null ifa leaves
        // ua.hashCode()*31 after that step.
        var result = ua.hashCode()
        result = result * 31 + (ifa            ?.hashCode() ?: 0)
        result = result * 31 + dnt             .hashCode()
        result = result * 31 + lmt             .hashCode()
        result = result * 31 + devicetype      .hashCode()
        result = result * 31 + make            .hashCode()
        result = result * 31 + model           .hashCode()
        result = result * 31 + os              .hashCode()
        result = result * 31 + osv             .hashCode()
        result = result * 31 + (hwv            ?.hashCode() ?: 0)

        result = result * 31 + language        .hashCode()
        result = result * 31 + w               .hashCode()
        result = result * 31 + h               .hashCode()
        result = result * 31 + pxratio         .hashCode()
        result = result * 31 + (ppi            ?.hashCode() ?: 0)

        result = result * 31 + connectiontype  .hashCode()
        result = result * 31 + (carrier        ?.hashCode() ?: 0)

        result = result * 31 + (geo            ?.hashCode() ?: 0)
        result = result * 31 + (ext            ?.hashCode() ?: 0)
        return result
    }
    //----------------------------------------------------------------------------------------------
    fun toJson(): JsonValue {
        // Pairs are appended in the order below, which puts screen size before make and model
        // instead of following the constructor order.
        val list = ArrayList<Pair<String, JsonValue>>()
        list.add("ua"                       to JsonValue.JsonString (ua             ))
        // A null optional field is left out entirely instead of being written as a JSON null.
        ifa     ?.let { list.add("ifa"      to JsonValue.JsonString (it             )) }
        // dnt is always written, so its default of 0 appears explicitly in the output.
        list.add("dnt"                      to JsonValue.JsonInt    (dnt            ))
        list.add("lmt"                      to JsonValue.JsonInt    (lmt            ))
        list.add("w"                        to JsonValue.JsonInt    (w              ))
        list.add("h"                        to JsonValue.JsonInt    (h              ))
        list.add("pxratio"                  to JsonValue.JsonDouble (pxratio        ))

        ppi     ?.let { list.add("ppi"      to JsonValue.JsonInt    (it             )) }

        list.add("make"                     to JsonValue.JsonString (make           ))
        list.add("model"                    to JsonValue.JsonString (model          ))
        list.add("os"                       to JsonValue.JsonString (os             ))
        list.add("osv"                      to JsonValue.JsonString (osv            ))
        hwv     ?.let { list.add("hwv"      to JsonValue.JsonString (it             )) }
        list.add("language"                 to JsonValue.JsonString (language       ))

        list.add("devicetype"               to JsonValue.JsonInt    (devicetype     ))
        list.add("connectiontype"           to JsonValue.JsonInt    (connectiontype ))
        carrier ?.let { list.add("carrier"  to JsonValue.JsonString (it             )) }
        geo     ?.let { list.add("geo"      to it.toJson            (               )) }
        // ext is added only when toJsonOrNull returns an object. An ext whose daro is null
        // therefore produces no ext key at all, rather than an empty object.
        ext     ?.toJsonOrNull()?.let { list.add("ext" to it) }
        return JsonValue.JsonObject(list)
    }
    //----------------------------------------------------------------------------------------------
    override fun toString() = "OrtbDevice("   +
        "ua="                   + ua                +", " +
        "ifa="                  + ifa               +", " +
        "dnt="                  + dnt               +", " +
        "lmt="                  + lmt               +", " +
        "devicetype="           + devicetype        +", " +
        "make="                 + make              +", " +
        "model="                + model             +", " +
        "os="                   + os                +", " +
        "osv="                  + osv               +", " +
		"hwv="                  + hwv               +", " +
		
        "language="             + language          +", " +
        "w="                    + w                 +", " +
        "h="                    + h                 +", " +
        "pxratio="              + pxratio           +", " +
        "ppi="                  + ppi               +", " +
		
		"connectiontype="       + connectiontype    +", " +
		"carrier="              + carrier           +", " +

        "geo="                  + geo               +", " +
		"ext="                  + ext               +")"
}
