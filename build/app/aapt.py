#!/usr/bin/env python3
"""Makes the app's R classes and resource apk with Debian's aapt (aapt1).

1. Copies each AAR's res/ (laid out by build/android-deps) into target/aapt-libres, rewritten where aapt1
   or the API 29 framework-res.apk can't read it (resources for API 30+, attributes the framework lacks,
   aapt2-only syntax).
2. Runs `aapt package` on src/main/res and the libraries' res: R.java for the app's R packages,
   R.txt and resources.ap_ (read by Robolectric at run time).
3. Writes each library's R class from the names in its R.txt, with the ids that aapt gave.
4. Compiles the R classes into target/classes.

usage: aapt.py <repo root> <android-deps target> <app target> <extra packages, colon separated>
"""
import os
import re
import shutil
import subprocess
import sys

ATTRS = {}
ATTR_DEF = r'<attr\s[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)'
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

root, deps, target, extra = sys.argv[1:5]
res_in = os.path.join(deps, "aar-res")
lib_out = os.path.join(target, "aapt-libres")
r_dir = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = {}
    for m in re.finditer(r"spec resource (0x[0-9a-f]+) android:(\w+)/(\S+):", out):
        names[(m.group(2), m.group(3))] = int(m.group(1), 16)
    return names


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) > 29


def lib_macros(src):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for fname in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, fname), encoding="utf-8").read()
                macros.update((k, v.strip()) for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S))
    for _ in range(5):
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    return macros


def apply_macros(text, macros):
    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
    return re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def rewrite_values(text, known):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<overlayable\b.*?</overlayable>', "", text, flags=re.S)
    text = re.sub(r'<staging-public-group\b.*?</staging-public-group>', "", text, flags=re.S)

    def attr(m):
        name = m.group(1)
        if ("attr", name) not in known:
            return ""
        return '<attr name="android:%s"/>' % name
    text = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*/>', attr, text)
    text = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*>\s*</attr>', attr, text)
    text = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)

    def styleable(m):
        seen, body = set(), m.group(2)

        def once(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return m.group(1) + re.sub(r'<attr\s[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', once, body, flags=re.S) + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

    # an attribute that several libraries define takes one definition everywhere
    def canonical(m):
        name = m.group(1)
        if name.startswith("android:") or name not in ATTRS:
            return m.group(0)
        if "format=" in m.group(0) or "<enum" in m.group(0) or "<flag" in m.group(0):
            return ATTRS[name]
        return m.group(0)
    text = re.sub(ATTR_DEF, canonical, text, flags=re.S)
    return drop_unknown_refs(text, known)


def drop_unknown_refs(text, known):
    # an item or resource whose value names a framework resource that API 29 lacks is left out
    def ok(m):
        for typ, name in re.findall(r'[@?]android:(\w+)/(\w+)', m.group(0)):
            if (typ, name) not in known:
                return ""
        return m.group(0)
    return re.sub(r'<(item|color|dimen|drawable|string|integer|bool)\b[^>]*?(/>|>[^<]*</\1>)', ok, text)


def rewrite_xml(text, known):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if ("attr", m.group(1)) in known else "", text)
    return text


def prepare_libs(known):
    stamp_src = os.path.join(deps, "android-deps.stamp")
    stamp_dst = os.path.join(lib_out, "stamp")
    libs = sorted(d for d in os.listdir(res_in) if os.path.isdir(os.path.join(res_in, d, "res")))
    stamp = open(stamp_src).read() + open(__file__).read()
    if os.path.exists(stamp_dst) and open(stamp_dst).read() == stamp:
        return libs
    shutil.rmtree(lib_out, ignore_errors=True)
    for lib in libs:
        src = os.path.join(res_in, lib, "res")
        for folder in sorted(os.listdir(src)):
            if folder.startswith("values") and not too_new(folder):
                for fname in sorted(os.listdir(os.path.join(src, folder))):
                    text = open(os.path.join(src, folder, fname), encoding="utf-8").read()
                    for m in re.finditer(ATTR_DEF, text, flags=re.S):
                        if not m.group(1).startswith("android:") and m.group(1) not in ATTRS and (
                                "format=" in m.group(0) or "<enum" in m.group(0) or "<flag" in m.group(0)):
                            ATTRS[m.group(1)] = re.sub(r"<!--.*?-->", "", m.group(0), flags=re.S)
    for lib in libs:
        src = os.path.join(res_in, lib, "res")
        macros = lib_macros(src)
        for folder in os.listdir(src):
            if too_new(folder):
                continue
            for fname in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, fname)
                dst = os.path.join(lib_out, lib, "res", folder, fname)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not fname.endswith(".xml"):
                    shutil.copyfile(path, dst)
                    continue
                text = apply_macros(open(path, encoding="utf-8").read(), macros)
                text = rewrite_values(text, known) if folder.startswith("values") else rewrite_xml(text, known)
                open(dst, "w", encoding="utf-8").write(text)
    open(stamp_dst, "w").write(stamp)
    return libs


def run_aapt(libs):
    os.makedirs(r_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for lib in libs:
        cmd += ["-S", os.path.join(lib_out, lib, "res")]
    # engage: the app's assets (src/main/assets) go into the resource apk
    if os.path.isdir(os.path.join(app_res, "..", "assets")):
        cmd += ["-A", os.path.join(app_res, "..", "assets")]
    # the libraries' assets (libphonenumber-android's metadata) go in too
    cmd += [x for lib in sorted(os.listdir(res_in)) if os.path.isdir(os.path.join(res_in, lib, "assets"))
            for x in ("-A", os.path.join(res_in, lib, "assets"))]
    cmd += ["-I", FRAMEWORK, "--output-text-symbols", target, "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
    if extra:
        cmd += ["--extra-packages", extra]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stderr[-20000:])
        sys.exit(p.returncode)


def read_rtxt(path):
    ints, arrays = {}, {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == "int[]":
            arrays[name] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)]
        else:
            ints[(typ, name)] = value.strip()
    return ints, arrays


def lib_package(lib):
    m = re.search(r'package="([^"]+)"', open(os.path.join(res_in, lib, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


def write_lib_r(libs, known):
    app_ints, _ = read_rtxt(os.path.join(target, "R.txt"))
    app_packages = {re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)} | set(extra.split(":"))
    by_package = {}
    for lib in libs:
        rtxt = os.path.join(res_in, lib, "R.txt")
        if not os.path.exists(rtxt) or not os.path.exists(os.path.join(res_in, lib, "AndroidManifest.xml")):
            continue
        pkg = lib_package(lib)
        if pkg in app_packages:
            continue
        by_package.setdefault(pkg, []).append(rtxt)
    for pkg, files in by_package.items():
        types = {}
        for rtxt in files:
            ints, arrays = read_rtxt(rtxt)
            for (typ, name), value in ints.items():
                if typ == "styleable":
                    continue
                types.setdefault(typ, {})[name] = app_ints.get((typ, name), "0")
            for sname, lib_ids in arrays.items():
                entries = []
                for (typ, name), value in ints.items():
                    if typ != "styleable" or not name.startswith(sname + "_"):
                        continue
                    attr = name[len(sname) + 1:]
                    index = int(value)
                    if attr.startswith("android_"):
                        fid = lib_ids[index] if index < len(lib_ids) and lib_ids[index] else known.get(("attr", attr[8:]), 0)
                    else:
                        fid = int(app_ints.get(("attr", attr), "0"), 16)
                    entries.append((name, fid))
                # entries of a longer styleable name that shares this prefix belong to that one
                entries = [(n, i) for n, i in entries if not any(
                    o != sname and o.startswith(sname + "_") and n.startswith(o + "_") for o in arrays)]
                ids = sorted({i for _, i in entries})
                styleables = types.setdefault("styleable", {})
                styleables[sname] = "{ %s }" % ", ".join("0x%08x" % i for i in ids)
                for n, i in entries:
                    styleables[n] = str(ids.index(i))
        path = os.path.join(r_dir, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as out:
            out.write("/* Library R class written by build/app/aapt.py from the library's R.txt and the app's ids. */\n")
            out.write("package %s;\n\npublic final class R {\n" % pkg)
            for typ in sorted(types):
                out.write("  public static final class %s {\n" % typ)
                for name in sorted(types[typ]):
                    value = types[typ][name]
                    if value.startswith("{"):
                        out.write("    public static final int[] %s = new int[] %s;\n" % (name, value))
                    else:
                        out.write("    public static final int %s = %s;\n" % (name, value))
                out.write("  }\n")
            out.write("}\n")


def compile_r():
    # The R classes are compiled here, into target/r-classes, and copied into target/classes ahead of
    # Kotlin and Java: as class files they cost the compilers far less than dozens of R sources of tens
    # of thousands of lines.
    import hashlib
    sources = sorted(os.path.join(d, f) for d, _, fs in os.walk(r_dir) for f in fs if f.endswith(".java"))
    digest = hashlib.sha256()
    for path in sources:
        digest.update(path.encode()); digest.update(open(path, "rb").read())
    r_classes = os.path.join(target, "r-classes")
    out = os.path.join(target, "classes")
    stamp = os.path.join(target, "r-classes.stamp")
    if not (os.path.exists(stamp) and open(stamp).read() == digest.hexdigest()):
        # ids changed: every class compiled against the old ones goes (Java inlines R's constants)
        for d in (r_classes, out, os.path.join(target, "maven-status")):
            shutil.rmtree(d, ignore_errors=True)
        listing = os.path.join(target, "r-sources.txt")
        open(listing, "w").write("\n".join(sources))
        p = subprocess.run(["javac", "-J-Xmx2g", "-nowarn", "--release", "17", "-d", r_classes, "@" + listing],
                           capture_output=True, text=True)
        if p.returncode != 0:
            sys.stderr.write(p.stderr[-20000:])
            sys.exit(p.returncode)
        open(stamp, "w").write(digest.hexdigest())
    shutil.copytree(r_classes, out, dirs_exist_ok=True)


known = framework_names()
libs = prepare_libs(known)
run_aapt(libs)
write_lib_r(libs, known)
compile_r()
