// Stand-in for Glide's load Options (Glide is not in the build): no option is read.
package load

class Options
