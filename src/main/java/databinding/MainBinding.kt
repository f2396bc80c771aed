/*
 * MainBinding names ViewBindingHolder; either name refers to one class.
 */
package databinding

typealias MainBinding = ViewBindingHolder
