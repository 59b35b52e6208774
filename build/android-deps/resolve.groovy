// Resolves the AARs and jars listed in libs.txt (and test-libs.txt) with their closure, through Maven's
// own resolver, and lays them out for the app module:
//   target/classes          merged classes.jar / libs/*.jar / plain jars (compile class path)
//   target/test-classes     the test AARs' classes (packed as the tests jar)
//   target/aar-res/<name>   each AAR's res/, assets/ and R.txt, for aapt and the library R classes
// A stamp keeps a second run from doing anything.
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

def base = project.basedir
def target = new File(project.build.directory)
def stamp = new File(target, "android-deps.stamp")
def inputs = ["libs.txt", "test-libs.txt", "resolve.groovy"].collect { new File(base, it).text }.join("\n")
if (stamp.exists() && stamp.text == inputs) { log.info("android-deps: up to date"); return }

RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.setIgnoreArtifactDescriptorRepositories(true)
def repos = project.remoteProjectRepositories

def ver = { String v -> new ComparableVersion(v) }

// Never merged: the Kotlin runtime comes from the app's own pom; JetBrains' desktop Compose builds
// (pulled in by some libraries) hold older copies of androidx.compose classes.
def skipGroup = { String ga -> ga.startsWith("org.jetbrains.kotlin:") || ga.startsWith("org.jetbrains.compose.") || ga == "androidx.test:core" && false }

def parse = { String line -> def p = line.trim().split(":"); [ga: p[0] + ":" + p[1], v: p[2], cls: p.length > 3 ? p[3] : ""] }
def readList = { String name -> new File(base, name).readLines().findAll { it.trim() && !it.trim().startsWith("#") }.collect { parse(it) } }

def plainVersion = { String v ->
    v = v.trim()
    if (v.startsWith("[") || v.startsWith("(")) v = v.substring(1).split(",")[0].replace("]", "").replace(")", "").trim()
    v
}

def descriptorCache = [:]
def descriptor = { String ga, String v ->
    def key = ga + ":" + v
    if (descriptorCache.containsKey(key)) return descriptorCache[key]
    def (g, a) = ga.split(":")
    def res = null
    try {
        res = system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, "pom", v), repos, null))
        if (!res.exceptions.isEmpty()) res = null
    } catch (Exception e) { res = null }
    descriptorCache[key] = res
    res
}

// A version that the registry lacks steps up to the next one it serves.
def servedVersion = { String ga, String v ->
    if (descriptor(ga, v) != null) return v
    def (g, a) = ga.split(":")
    def rr = system.resolveVersionRange(repoSession, new VersionRangeRequest(new DefaultArtifact(g, a, "pom", "[" + v + ",)"), repos, null))
    for (def cand : rr.versions) { if (descriptor(ga, cand.toString()) != null) { log.info("android-deps: $ga $v -> $cand"); return cand.toString() } }
    null
}

def closure = { List roots ->
    def pinned = [:]; def cls = [:]
    roots.each { pinned[it.ga] = it.v; cls[it.ga] = it.cls }
    def chosen = new LinkedHashMap(pinned)
    def expanded = new HashSet()
    boolean changed = true
    while (changed) {
        changed = false
        for (def ga : new ArrayList(chosen.keySet())) {
            def v = chosen[ga]
            if (!expanded.add(ga + ":" + v)) continue
            changed = true
            def sv = servedVersion(ga, v)
            if (sv == null) { log.warn("android-deps: not served: $ga:$v"); chosen.remove(ga); continue }
            if (sv != v) { chosen[ga] = sv; v = sv; expanded.add(ga + ":" + v) }
            def d = descriptor(ga, v)
            for (def dep : d.dependencies) {
                def sc = dep.scope ?: "compile"
                if (dep.optional || !(sc in ["compile", "runtime", ""])) continue
                def art = dep.artifact
                def dga = art.groupId + ":" + art.artifactId
                if (skipGroup(dga) || art.version == "unspecified") continue
                def dv = plainVersion(art.version)
                if (!dv) continue
                // A Kotlin-multiplatform root stands for its -android / -jvm artifact when that one is pinned.
                if (pinned.containsKey(dga + "-android")) dga = dga + "-android"
                else if (pinned.containsKey(dga + "-jvm")) dga = dga + "-jvm"
                if (pinned.containsKey(dga)) continue
                if (!chosen.containsKey(dga) || ver(dv).compareTo(ver(chosen[dga])) > 0) { chosen[dga] = dv }
            }
        }
    }
    chosen.collect { ga, v -> [ga: ga, v: v, cls: cls[ga] ?: ""] }
}

def resolveFile = { String ga, String v, String classifier ->
    def (g, a) = ga.split(":")
    for (ext in ["aar", "jar"]) {
        try {
            def r = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, classifier, ext, v), repos, null))
            if (r.artifact?.file) return r.artifact.file
        } catch (Exception ignored) { }
    }
    null
}

def classesDir = new File(target, "classes"); classesDir.deleteDir(); classesDir.mkdirs()
def testDir = new File(target, "test-classes"); testDir.deleteDir(); testDir.mkdirs()
def resDir = new File(target, "aar-res"); resDir.deleteDir(); resDir.mkdirs()
def services = [:].withDefault { new StringBuilder() }
def testServices = [:].withDefault { new StringBuilder() }

def copyJarStream = { InputStream input, File into, String prefix, Map svc ->
    def zin = new ZipInputStream(input)
    ZipEntry e
    while ((e = zin.nextEntry) != null) {
        def n = e.name
        if (e.directory) continue
        if (n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF"))) continue
        if (n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue
        def bytes = zin.readAllBytes()
        if (n.startsWith("META-INF/services/")) { svc[n].append(new String(bytes, "UTF-8")).append("\n"); continue }
        def out = new File(into, n)
        if (n.endsWith(".kotlin_module") && out.exists()) out = new File(into, n.replace(".kotlin_module", "") + "_" + prefix + ".kotlin_module")
        out.parentFile.mkdirs()
        out.bytes = bytes
    }
}

def layout = { List libs, File into, Map svc, boolean keepRes ->
    def files = []
    for (def lib : libs) {
        def f = resolveFile(lib.ga, lib.v, lib.cls)
        if (f == null) {
            def g = lib.ga.split(":")
            for (suffix in ["-android", "-jvm"]) {
                def alt = resolveFile(lib.ga + suffix, lib.v, lib.cls)
                if (alt != null) { f = alt; break }
            }
        }
        if (f == null) { log.info("android-deps: no aar/jar for ${lib.ga}:${lib.v} (pom only)"); continue }
        files << f
        def prefix = lib.ga.replace(":", "_").replace(".", "_")
        if (f.name.endsWith(".jar")) { f.withInputStream { copyJarStream(it, into, prefix, svc) } ; continue }
        def zin = new ZipInputStream(new FileInputStream(f))
        ZipEntry e
        def libRes = new File(resDir, prefix)
        while ((e = zin.nextEntry) != null) {
            if (e.directory) continue
            def n = e.name
            if (n == "classes.jar" || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                def bytes = zin.readAllBytes()
                copyJarStream(new ByteArrayInputStream(bytes), into, prefix + (n == "classes.jar" ? "" : "_" + new File(n).name.replace(".jar", "")), svc)
            } else if (keepRes && (n.startsWith("res/") || n.startsWith("assets/") || n == "R.txt" || n == "AndroidManifest.xml")) {
                def out = new File(libRes, n); out.parentFile.mkdirs(); out.bytes = zin.readAllBytes()
            }
        }
        zin.close()
    }
    svc.each { n, sb -> def out = new File(into, n); out.parentFile.mkdirs(); out.text = sb.toString() }
    files
}

def main = closure(readList("libs.txt"))
def mainGas = main.collect { it.ga } as Set
def tests = closure(readList("test-libs.txt")).findAll { !mainGas.contains(it.ga) }
def listing = new StringBuilder()
main.sort { it.ga }.each { listing.append("${it.ga}:${it.v}\n") }
new File(target, "resolved.txt").text = listing.toString()
layout(main, classesDir, services, true)
def tlisting = new StringBuilder()
tests.sort { it.ga }.each { tlisting.append("${it.ga}:${it.v}\n") }
new File(target, "resolved-tests.txt").text = tlisting.toString()
layout(tests, testDir, testServices, false)
stamp.text = inputs
log.info("android-deps: ${main.size()} libraries, ${tests.size()} test libraries")
