/*
 * A class with no members, which the app's module builds once.
 */
package app.remote

class AdStorage
