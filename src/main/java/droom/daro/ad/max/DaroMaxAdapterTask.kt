/*
 * Gives adapter objects a common destroy call for releasing ad resources.
 */
package droom.daro.ad.max

interface DaroMaxAdapterTask {
  fun destroy()
}
