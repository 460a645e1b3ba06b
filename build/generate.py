#!/usr/bin/env python3
"""Copies the sources into the build, less those that build/kept-out.txt keeps out of it (src/main/java to
BUILD_DIR/src-main, stubs to BUILD_DIR/src-stubs). Compiles src/main/res and the AARs' res with Debian's aapt into the resource package that Robolectric loads, the R
classes of the app's own R packages, and, from each AAR's R.txt, the R class of that AAR with the ids of the whole.

Usage: generate.py BUILD_DIR
"""
import os
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OWN = ["kr.co.talvatix.android.libs", "kr.co.talvatix.date.detector", "com.teltatro.qbonsdk", "droom.daro.sdk",
       "com.igaworks.adpopcorn", "com.elvovia.ad",
       "kr.co.talvatix.android.couple.emoticon"]


# for one build only, while a part's new files are not whole yet: KEEP_OUT=path/prefix:other/prefix
KEEP_OUT = [p for p in os.environ.get("KEEP_OUT", "").split(":") if p]


def sync(src, dst, kept_out):
    """Makes dst hold the files of src that kept_out doesn't name, copying only what changed."""
    os.makedirs(dst, exist_ok=True)
    wanted = set()
    for folder, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel in kept_out or any(rel.startswith(p) for p in KEEP_OUT):
                continue
            wanted.add(rel)
            target = os.path.join(dst, rel)
            if not os.path.exists(target) or os.path.getmtime(target) < os.path.getmtime(os.path.join(src, rel)):
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), target)
    for folder, _, names in os.walk(dst):
        for name in names:
            if os.path.relpath(os.path.join(folder, name), dst) not in wanted:
                os.remove(os.path.join(folder, name))


def main(build):
    kept_out = {line.strip() for line in open(os.path.join(ROOT, "build", "kept-out.txt")) if line.strip()}
    sync(os.path.join(ROOT, "src", "main", "java"), os.path.join(build, "src-main"), kept_out)
    sync(os.path.join(ROOT, "stubs"), os.path.join(build, "src-stubs"), kept_out)
    gen = os.path.join(build, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    aars = [line.split() for line in open(os.path.join(ROOT, "build", "aar-res.txt")) if line.strip()]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.environ.get("APP_MANIFEST", os.path.join(ROOT, "src", "main", "AndroidManifest.xml")),
           "-I", "/usr/share/android-framework-res/framework-res.apk",
           "-S", os.environ.get("APP_RES", os.path.join(ROOT, "src", "main", "res")), "-J", gen, "--output-text-symbols", build,
           "-F", os.path.join(build, "resources.ap_"), "--extra-packages", ":".join(OWN)]
    for _, res in aars:
        cmd += ["-S", res]
    if os.path.isdir(os.path.join(ROOT, "src", "main", "assets")):
        cmd += ["-A", os.path.join(ROOT, "src", "main", "assets")]
    run = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in run.stderr.splitlines() if "error" in l.lower() or "ERROR" in l]
    if run.returncode:
        sys.exit("\n".join(errors or run.stderr.splitlines()[-20:]))
    ids = {}
    for line in open(os.path.join(build, "R.txt")):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        ids[(rtype, name)] = (kind, value)
    done = set(OWN) | {"kr.co.talvatix.android.couple"}
    for package, res in aars:
        symbols = os.path.join(os.path.dirname(res), "R.txt")
        if package in done or not os.path.exists(symbols):
            continue
        done.add(package)
        classes = {}
        for line in open(symbols):
            kind, rtype, name, _ = line.rstrip("\n").split(" ", 3)
            if (rtype, name) in ids:
                kind, value = ids[(rtype, name)]
                classes.setdefault(rtype, []).append(f"    public static {kind} {name} = {value};")
            elif rtype == "styleable" and kind == "int":
                classes.setdefault(rtype, []).append(f"    public static int {name} = 0;")
        out = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            for rtype, fields in sorted(classes.items()):
                f.write(f"  public static final class {rtype} {{\n" + "\n".join(fields) + "\n  }\n")
            f.write("}\n")


if __name__ == "__main__":
    main(sys.argv[1])
